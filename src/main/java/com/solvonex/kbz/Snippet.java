/*
 * Holds only an empty main method that does nothing.
 */
package com.solvonex.kbz;

/**
 * 杂念 
 */
public class Snippet {

	public static void main(String[] args) {
	}
}
