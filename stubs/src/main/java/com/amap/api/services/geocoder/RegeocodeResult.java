/*
 * Stand-in for the AMap search SDK (its web service can't be reached here): a reverse lookup's
 * answer, named by the geocoder's listener. No caller asks for a reverse lookup, so it carries
 * nothing.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
