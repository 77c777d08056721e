package com.Brivaria.Lab.OnlineShopforAliShopExpres;

/**
 * Whatever a Checker is asked about.
 */
public interface Candidate {
}
