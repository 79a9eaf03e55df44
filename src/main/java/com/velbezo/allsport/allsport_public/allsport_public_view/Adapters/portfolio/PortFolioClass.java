/*
 * Holds one portfolio entry as five strings: id, title, text, image URL and page URL. PortFolio's
 * background parse builds one per JSON element through the constructor, and its adapter reads the
 * values back through the getters.
 */
package com.velbezo.allsport.allsport_public.allsport_public_view.Adapters.portfolio;

public class PortFolioClass {

    private String portfolio_title;
    private String portfolio_text;
    private String portfolio_image_url;
   private String portfolio_id;
    private String portfolio_url;

    public String getPortfolio_title() {
        return portfolio_title;
    }

    public void setPortfolio_title(String portfolio_title) {
        this.portfolio_title = portfolio_title;
    }

    public String getPortfolio_url() {
        return portfolio_url;
    }

    public void setPortfolio_url(String portfolio_url) {
        this.portfolio_url = portfolio_url;
    }

    public String getPortfolio_text() {
        return portfolio_text;
    }

    public void setPortfolio_text(String portfolio_text) {
        this.portfolio_text = portfolio_text;
    }

    public String getPortfolio_id() {
        return portfolio_id;
    }

    public void setPortfolio_id(String portfolio_id) {
        this.portfolio_id = portfolio_id;
    }

    public String getPortfolio_image_url() {
        return portfolio_image_url;
    }

    public void setPortfolio_image_url(String portfolio_image_url) {
        this.portfolio_image_url = portfolio_image_url;
    }


    /**
     * All five parameters are String, so swapped arguments still compile. Callers must pass id,
     * title, text, image URL and page URL in that order, as PortFolio does.
     */
    public PortFolioClass(String portfolio_id, String portfolio_title,String portfolio_text, String portfolio_image_url,String portfolio_url) {
        this.portfolio_id=portfolio_id;
        this.portfolio_text=portfolio_text;
        this.portfolio_title=portfolio_title;
        this.portfolio_image_url=portfolio_image_url;
        this.portfolio_url=portfolio_url;

    }
}
