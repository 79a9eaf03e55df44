package com.calrador.android;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Makes values safe to put into a query string or form post.
 */
public class ParamSanitizer {

	/** Drops characters that would break a name=value&... string; null stays null. */
	public static String sanitizeParam(String param) {
		if (param == null) return null;
		return param.replaceAll("[&=?#<>\"'%]", "").trim();
	}

	/** URL-encodes a whole address so it can travel as one parameter value. */
	public static String SanitizeURLParam(String url) {
		if (url == null) return null;
		try {
			return URLEncoder.encode(url, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return url;
		}
	}
}
