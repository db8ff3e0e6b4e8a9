/*
 * Stand-in for Google Play services' SupportMapFragment: a type only, as the app names it and
 * never creates it.
 */
package com.google.android.gms.maps;

/**
 * Extends nothing, unlike the real one, which is a Fragment.
 */
public class SupportMapFragment {
}
