package com.velbezo.allsport;

/**
 * The page a user who is not logged in is sent to (Support_SessionManager.checkLogin): the public
 * landing, whose toolbar and drawer lead to login and registration.
 */
public class Home extends com.velbezo.allsport.allsport_public.Welcome {
}
