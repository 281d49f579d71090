package com.solvonex.jifei;

/**
 * Stand-in for the billing SDK's entry object, which MainActivity only constructs. No billing
 * service is reached; the game's billing goes through the reward ad (see BillingResult).
 */
public class WoGame {
}
