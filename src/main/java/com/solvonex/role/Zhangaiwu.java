/*
 * A GameInterface subclass whose every lifecycle method is empty, so it keeps only inherited
 * state.
 */
package com.solvonex.role;

public class Zhangaiwu extends GameInterface {

	@Override
	public void initData(int sc) {

	}

	@Override
	public void initProp(int sc) {

	}

	@Override
	public void init() {

	}

	@Override
	public void move() {

	}

	@Override
	public void paint() {

	}

	@Override
	public void run() {

	}

}
