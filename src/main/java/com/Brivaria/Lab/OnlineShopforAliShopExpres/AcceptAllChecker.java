/*
 * Checker that accepts every candidate; accept ignores its argument and returns true.
 */
package com.Brivaria.Lab.OnlineShopforAliShopExpres;

public class AcceptAllChecker implements Checker {

	@Override
	public  boolean accept(Candidate candidate) {
		
		return true;
	}

}
