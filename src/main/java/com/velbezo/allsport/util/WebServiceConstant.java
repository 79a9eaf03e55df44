/*
 * Holds response status words, the JSON keys for status and message, and the sports list URL, all
 * as mutable static strings.
 */
package com.velbezo.allsport.util;

public class WebServiceConstant {

	public static String SUCCESS_RESPONSE_CODE = "success";
	public static String ERROR_RESPONSE_CODE = "error";
	public static String RESPONSE_JSON_TAG = "status";
	public static String MESSAGE_TAG = "msg";


public static  String SPORT_NAME_URL="http://sportsapp.example/mobi/hall_of_fame_ei/achievers_wall/sports";
}
