/*
 * Part of the replacement for the app's server: its price rules.
 */
package appserver;

class Pricing {
    /** Same-city delivery: 8 yuan for the first 3 km, 2 yuan each further km, 1 yuan each kg above 5 kg. */
    static double sameCity(double distKm, double weightKg) {
        return 8 + 2 * Math.ceil(Math.max(0, distKm - 3)) + Math.ceil(Math.max(0, weightKg - 5));
    }
}
