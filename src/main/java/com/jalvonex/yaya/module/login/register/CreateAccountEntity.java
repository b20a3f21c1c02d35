/*
 * Filled by Gson; receipt has no setter and comes only from JSON.
 */
package com.jalvonex.yaya.module.login.register;

/** Answer of register/create: the receipt that register/perfect completes. */
public class CreateAccountEntity {
    private String receipt;

    public String getReceipt() { return receipt; }
}
