/*
 * One method, accept, which takes a Candidate and answers yes or no.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

/**
 * Decides whether a candidate is let through.
 */
public interface Checker {
   boolean accept(Candidate candidate);
}
