// Part of the backend stand-in (stubs/server): the launcher's city list and the site's contact page.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class MasterArea implements Area {
    @Override
    public Object handle(Req req) throws Exception {
        switch (req.path) {
            case "master/cities": {
                // {result Success, cityList [{cityId, cityName}]} from the seeded cities
                JsonArray list = new JsonArray();
                for (JsonObject c : Store.table("prof_cities")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("cityId", Store.str(c, "cityId"));
                    o.addProperty("cityName", Store.str(c, "cityName"));
                    list.add(o);
                }
                JsonObject out = new JsonObject();
                out.addProperty("result", "Success");
                out.add("cityList", list);
                return out;
            }
            case "front/contact":
                return "<html><body><h2>Contact us</h2><p>Write to the portal's team through the member area's "
                        + "notifications, or find us at the venues listed under Tournaments.</p></body></html>";
            default:
                return null;
        }
    }
}
