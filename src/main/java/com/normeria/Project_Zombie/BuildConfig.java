package com.normeria.Project_Zombie;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
