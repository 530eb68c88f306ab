package com.google.android.exoplayer2.source;

/** Stand-in for the player's track groups. */
public class TrackGroupArray {
}
