/*
 * Part of the replacement for the app's server: its price and time rules.
 */
package appserver;

/**
 * Distance and extra weight round up to whole km and kg, and any unknown rules type falls back to
 * the base rule.
 */
class Pricing {
    /**
     * Same-city delivery: 8 yuan for the first 3 km, 2 yuan each further km, 1 yuan each kg above 5 kg;
     * 缓送 (rules type 1) costs a tenth less, 一对一专送 (3) half as much again as 正常送 (2).
     */
    static double sameCity(double distKm, double weightKg, int rulesType) {
        double price = 8 + 2 * Math.ceil(Math.max(0, distKm - 3)) + Math.ceil(Math.max(0, weightKg - 5));
        return rulesType == 1 ? price * 0.9 : rulesType == 3 ? price * 1.5 : price;
    }

    /** Minutes from pickup to delivery: half an hour and five minutes a km; 缓送 an hour more, 专送 ten less. */
    static long sameCityMinutes(double distKm, int rulesType) {
        long minutes = 30 + 5 * (long) Math.ceil(distKm);
        return rulesType == 1 ? minutes + 60 : rulesType == 3 ? minutes - 10 : minutes;
    }

    /** Freight: a whole vehicle (rules type 1) costs 300 yuan for the first 50 km and 4 yuan each further km; a shared load (2) 60 percent of it. */
    static double freight(double distKm, int rulesType) {
        double price = 300 + 4 * Math.ceil(Math.max(0, distKm - 50));
        return rulesType == 2 ? price * 0.6 : price;
    }
}
