/*
 * Stores profile values in memory with no logic beyond keeping and returning them. Every
 * constructor parameter is a String, so Java chooses the constructor only by how many arguments a
 * call passes: 5, 6, 7, 8, 12, 14, 15 or 16. A call with the wrong count compiles against
 * whichever form has that count and fills the wrong fields. Setters let one object gather values
 * from several forms, and setId gives it a row key.
 */
package com.velbezo.allsport.db;

/**
 * One row of User_Profile. Each constructor fills the fields of one profile form; the rest stay
 * null until set. id stays 0 until setId is called.
 */
public class Model_DB_UserProfile {

    /**
     * This is the only int field; every other field is a String and starts null.
     */
    int id;
    /**
     * These account fields are filled only by the fifteen-argument constructor.
     */
    String basicStep, serverId, allSportId, allSportTempId, rootId, parentId;
    String childId, rootName, parentName, childName, level, adminName;
    String email, password, userName, profilePic, firstName, middleName;
    String lastName, nickName, gender, dob, mobile, fullName;
    String contactNumber1, location, city, state, country, pincode;
    /**
     * height and weight are set by both the player and instructor forms, and each of those forms
     * takes weight before height, the reverse of their order here.
     */
    String playerType, yearPro, locPref, height, weight, experience;
    /**
     * about is the one field that all six advanced-details forms set; mainSport is set only by the
     * player and instructor forms.
     */
    String about, sports, mainSport, instituteType, instituteCourses, stdNum;
    String estdYear, school, college, univ, cJobTitle, cJobOrg;
    String cJobAppoint, pJobTitle, pJobOrg, pJobAppoint, pJobTill, fvrtSport;
    String fvrtSportPrsn, numMatch, hobby, embCountry, sportActivity, clientele;
    String specializn, numEvent, transFac, liveAcomod, roomAc, roomNac;
    /**
     * No constructor sets any field on this line, and the same is true of userName, profilePic,
     * sports, embCountry, clientele, specializn and numEvent. They stay null unless a setter, or
     * same-package code writing the package-private field, fills them.
     */
    String listedUnderId, listedUnderName, orgType, govtBody, parkFac, parkFacFor;

    /**
     * Leaves every String null and id at 0. Use it with the setters when no form constructor fits.
     */
    public Model_DB_UserProfile() {
    }

    /**
     * Institution advanced details (updateInstituteAdvDetails).
     */
    public Model_DB_UserProfile(String instituteType, String instituteCourses, String stdNum, String estdYear, String about) {
        // Five arguments select this form. stdNum is also set by the eight-argument academy form.
        this.instituteType = instituteType;
        this.instituteCourses = instituteCourses;
        this.stdNum = stdNum;
        this.estdYear = estdYear;
        this.about = about;
    }

    /**
     * Player advanced details (updatePlayerAdvDetails).
     */
    public Model_DB_UserProfile(String playerType, String yearPro, String weight, String height, String about, String mainSport) {
        // Six arguments select this form. An instructor call made without its leading extra
        // argument also passes six Strings and lands here, so locPref goes to playerType, weight
        // to yearPro and experience to height.
        this.playerType = playerType;
        this.yearPro = yearPro;
        this.weight = weight;
        this.height = height;
        this.about = about;
        this.mainSport = mainSport;
    }

    /**
     * Instructor advanced details (updateInstrAdvDetails); the first argument only tells this form from the others.
     */
    public Model_DB_UserProfile(String extra, String locPref, String weight, String height, String experience, String about, String mainSport) {
        // extra is never stored. It raises the count to seven so that this signature differs from
        // the six-String player form; without it, Java would reject the two as duplicate
        // constructors.
        this.locPref = locPref;
        this.weight = weight;
        this.height = height;
        this.experience = experience;
        this.about = about;
        this.mainSport = mainSport;
    }

    /**
     * Academy advanced details (updateAcademyAdvDetails); the first argument only tells this form from the others.
     */
    public Model_DB_UserProfile(String extra, String stdNum, String transFac, String liveAcomod, String roomAc, String roomNac, String sportActivity, String about) {
        // extra is discarded. With it this form takes eight Strings, one more than the
        // seven-String instructor form it would otherwise clash with. Its value has no effect, so
        // null works.
        this.stdNum = stdNum;
        this.transFac = transFac;
        this.liveAcomod = liveAcomod;
        this.roomAc = roomAc;
        this.roomNac = roomNac;
        this.sportActivity = sportActivity;
        this.about = about;
    }

    /**
     * Parent advanced details (updateParentAdvDetails).
     */
    public Model_DB_UserProfile(String school, String college, String univ, String cJobTitle, String cJobOrg, String cJobAppoint, String pJobTitle, String pJobOrg, String pJobAppoint, String pJobTill, String hobby, String about) {
        // Twelve arguments select this form. It sets the same education and job fields as the fan
        // form but without fvrtSport, fvrtSportPrsn and numMatch. A fan call missing its extra
        // argument passes fifteen Strings and reaches the account form instead.
        this.school = school;
        this.college = college;
        this.univ = univ;
        this.cJobTitle = cJobTitle;
        this.cJobOrg = cJobOrg;
        this.cJobAppoint = cJobAppoint;
        this.pJobTitle = pJobTitle;
        this.pJobOrg = pJobOrg;
        this.pJobAppoint = pJobAppoint;
        this.pJobTill = pJobTill;
        this.hobby = hobby;
        this.about = about;
    }

    /**
     * Basic details (updateBasicDetails).
     */
    public Model_DB_UserProfile(String firstName, String middleName, String lastName, String nickName, String gender, String dob, String mobile, String fullName, String contactNumber1, String location, String city, String state, String country, String pincode) {
        // Fourteen arguments select this form. fullName and contactNumber1 come after mobile and
        // before location, not next to the other name fields.
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.nickName = nickName;
        this.gender = gender;
        this.dob = dob;
        this.mobile = mobile;
        this.fullName = fullName;
        this.contactNumber1 = contactNumber1;
        this.location = location;
        this.city = city;
        this.state = state;
        this.country = country;
        this.pincode = pincode;
    }

    /**
     * Account row written at login (addUser); the first argument only tells this form from the others.
     */
    public Model_DB_UserProfile(String extra, String basicStep, String serverId, String allSportId, String allSportTempId, String rootId, String parentId, String childId, String rootName, String parentName, String childName, String level, String adminName, String email, String password) {
        // extra is dropped; passing fifteen Strings keeps this form apart from the fourteen-String
        // basic form. The order is basicStep, serverId, allSportId, allSportTempId, rootId,
        // parentId, childId, the three names, level, adminName, email and password. Swapping any
        // two of them still compiles.
        this.basicStep = basicStep;
        this.serverId = serverId;
        this.allSportId = allSportId;
        this.allSportTempId = allSportTempId;
        this.rootId = rootId;
        this.parentId = parentId;
        this.childId = childId;
        this.rootName = rootName;
        this.parentName = parentName;
        this.childName = childName;
        this.level = level;
        this.adminName = adminName;
        this.email = email;
        this.password = password;
    }

    /**
     * Fan advanced details (updateFanAdvDetails); the first argument only tells this form from the others.
     */
    public Model_DB_UserProfile(String extra, String school, String college, String univ, String cJobTitle, String cJobOrg, String cJobAppoint, String pJobTitle, String pJobOrg, String pJobAppoint, String pJobTill, String fvrtSport, String fvrtSportPrsn, String numMatch, String hobby, String about) {
        // extra is ignored; passing sixteen Strings sets this form apart from the fifteen-String
        // account form. Beyond the parent fields, it adds fvrtSport, fvrtSportPrsn and numMatch
        // just before hobby.
        this.school = school;
        this.college = college;
        this.univ = univ;
        this.cJobTitle = cJobTitle;
        this.cJobOrg = cJobOrg;
        this.cJobAppoint = cJobAppoint;
        this.pJobTitle = pJobTitle;
        this.pJobOrg = pJobOrg;
        this.pJobAppoint = pJobAppoint;
        this.pJobTill = pJobTill;
        this.fvrtSport = fvrtSport;
        this.fvrtSportPrsn = fvrtSportPrsn;
        this.numMatch = numMatch;
        this.hobby = hobby;
        this.about = about;
    }

    public int getId() {
        return id;
    }

    /**
     * Any int is stored as given; nothing checks that it is positive or unique.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns null unless the object came from the account form or setBasicStep was called.
     */
    public String getBasicStep() {
        return basicStep;
    }

    public void setBasicStep(String basicStep) {
        this.basicStep = basicStep;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getAllSportId() {
        return allSportId;
    }

    public void setAllSportId(String allSportId) {
        this.allSportId = allSportId;
    }

    public String getAllSportTempId() {
        return allSportTempId;
    }

    public void setAllSportTempId(String allSportTempId) {
        this.allSportTempId = allSportTempId;
    }

    public String getRootId() {
        return rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getRootName() {
        return rootName;
    }

    public void setRootName(String rootName) {
        this.rootName = rootName;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * userName has no constructor parameter, so it is null until setUserName runs.
     */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Likewise null until setProfilePic runs, because no form constructor takes a picture.
     */
    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getContactNumber1() {
        return contactNumber1;
    }

    public void setContactNumber1(String contactNumber1) {
        this.contactNumber1 = contactNumber1;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getPlayerType() {
        return playerType;
    }

    public void setPlayerType(String playerType) {
        this.playerType = playerType;
    }

    /**
     * Only the player form sets yearPro, as its second argument.
     */
    public String getYearPro() {
        return yearPro;
    }

    public void setYearPro(String yearPro) {
        this.yearPro = yearPro;
    }

    public String getLocPref() {
        return locPref;
    }

    public void setLocPref(String locPref) {
        this.locPref = locPref;
    }

    /**
     * Filled by the player and instructor forms only, from the argument that follows weight.
     */
    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    /**
     * Any advanced-details form fills about, so an object built from one of them returns that
     * form's text; the basic and account forms leave it null.
     */
    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    /**
     * sports and mainSport are separate fields. The forms set only mainSport, so sports stays null
     * until setSports runs.
     */
    public String getSports() {
        return sports;
    }

    public void setSports(String sports) {
        this.sports = sports;
    }

    public String getMainSport() {
        return mainSport;
    }

    public void setMainSport(String mainSport) {
        this.mainSport = mainSport;
    }

    /**
     * instituteType and instituteCourses come only from the five-argument institute form.
     */
    public String getInstituteType() {
        return instituteType;
    }

    public void setInstituteType(String instituteType) {
        this.instituteType = instituteType;
    }

    public String getInstituteCourses() {
        return instituteCourses;
    }

    public void setInstituteCourses(String instituteCourses) {
        this.instituteCourses = instituteCourses;
    }

    /**
     * stdNum is shared by the institute and academy forms.
     */
    public String getStdNum() {
        return stdNum;
    }

    public void setStdNum(String stdNum) {
        this.stdNum = stdNum;
    }

    public String getEstdYear() {
        return estdYear;
    }

    public void setEstdYear(String estdYear) {
        this.estdYear = estdYear;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getCollege() {
        return college;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public String getUniv() {
        return univ;
    }

    public void setUniv(String univ) {
        this.univ = univ;
    }

    /**
     * Accessor names keep the field's lowercase c, so the getter is getcJobTitle and not
     * getCJobTitle; the other cJob and pJob accessors follow the same pattern.
     */
    public String getcJobTitle() {
        return cJobTitle;
    }

    public void setcJobTitle(String cJobTitle) {
        this.cJobTitle = cJobTitle;
    }

    public String getcJobOrg() {
        return cJobOrg;
    }

    public void setcJobOrg(String cJobOrg) {
        this.cJobOrg = cJobOrg;
    }

    public String getcJobAppoint() {
        return cJobAppoint;
    }

    public void setcJobAppoint(String cJobAppoint) {
        this.cJobAppoint = cJobAppoint;
    }

    public String getpJobTitle() {
        return pJobTitle;
    }

    public void setpJobTitle(String pJobTitle) {
        this.pJobTitle = pJobTitle;
    }

    public String getpJobOrg() {
        return pJobOrg;
    }

    public void setpJobOrg(String pJobOrg) {
        this.pJobOrg = pJobOrg;
    }

    public String getpJobAppoint() {
        return pJobAppoint;
    }

    public void setpJobAppoint(String pJobAppoint) {
        this.pJobAppoint = pJobAppoint;
    }

    public String getpJobTill() {
        return pJobTill;
    }

    public void setpJobTill(String pJobTill) {
        this.pJobTill = pJobTill;
    }

    public String getFvrtSport() {
        return fvrtSport;
    }

    public void setFvrtSport(String fvrtSport) {
        this.fvrtSport = fvrtSport;
    }

    public String getFvrtSportPrsn() {
        return fvrtSportPrsn;
    }

    public void setFvrtSportPrsn(String fvrtSportPrsn) {
        this.fvrtSportPrsn = fvrtSportPrsn;
    }

    /**
     * Among the constructors, only the fan form sets numMatch; objects built from the parent form
     * leave it null.
     */
    public String getNumMatch() {
        return numMatch;
    }

    public void setNumMatch(String numMatch) {
        this.numMatch = numMatch;
    }

    public String getHobby() {
        return hobby;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public String getEmbCountry() {
        return embCountry;
    }

    public void setEmbCountry(String embCountry) {
        this.embCountry = embCountry;
    }

    public String getSportActivity() {
        return sportActivity;
    }

    public void setSportActivity(String sportActivity) {
        this.sportActivity = sportActivity;
    }

    public String getClientele() {
        return clientele;
    }

    public void setClientele(String clientele) {
        this.clientele = clientele;
    }

    public String getSpecializn() {
        return specializn;
    }

    public void setSpecializn(String specializn) {
        this.specializn = specializn;
    }

    public String getNumEvent() {
        return numEvent;
    }

    public void setNumEvent(String numEvent) {
        this.numEvent = numEvent;
    }

    /**
     * transFac, liveAcomod, roomAc and roomNac come only from the academy form, in that order
     * after stdNum.
     */
    public String getTransFac() {
        return transFac;
    }

    public void setTransFac(String transFac) {
        this.transFac = transFac;
    }

    public String getLiveAcomod() {
        return liveAcomod;
    }

    public void setLiveAcomod(String liveAcomod) {
        this.liveAcomod = liveAcomod;
    }

    public String getRoomAc() {
        return roomAc;
    }

    public void setRoomAc(String roomAc) {
        this.roomAc = roomAc;
    }

    public String getRoomNac() {
        return roomNac;
    }

    public void setRoomNac(String roomNac) {
        this.roomNac = roomNac;
    }

    /**
     * listedUnderId and listedUnderName have separate setters, and setting one does not set the
     * other.
     */
    public String getListedUnderId() {
        return listedUnderId;
    }

    public void setListedUnderId(String listedUnderId) {
        this.listedUnderId = listedUnderId;
    }

    public String getListedUnderName() {
        return listedUnderName;
    }

    public void setListedUnderName(String listedUnderName) {
        this.listedUnderName = listedUnderName;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getGovtBody() {
        return govtBody;
    }

    public void setGovtBody(String govtBody) {
        this.govtBody = govtBody;
    }

    public String getParkFac() {
        return parkFac;
    }

    public void setParkFac(String parkFac) {
        this.parkFac = parkFac;
    }

    public String getParkFacFor() {
        return parkFacFor;
    }

    /**
     * parkFacFor is null until this setter runs, and nothing links it to parkFac.
     */
    public void setParkFacFor(String parkFacFor) {
        this.parkFacFor = parkFacFor;
    }

}
