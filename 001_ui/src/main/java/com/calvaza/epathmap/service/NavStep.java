/*
 * Holds one immutable route step: its text and, where the step changes floor, the kind of transfer
 * it uses.
 */
package com.calvaza.epathmap.service;

public class NavStep {
    private final String description;
    private final String transferType;

    /** transferType: "elevator", "escalator" or "stair" where the step changes floor. */
    public NavStep(String description, String transferType) {
        this.description = description;
        // The value is stored as given; nothing here checks it against the three kinds.
        this.transferType = transferType;
    }

    public String getDescription() {
        return description;
    }

    public String getTransferType() {
        return transferType;
    }
}
