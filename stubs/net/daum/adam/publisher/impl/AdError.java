/*
 * Stand-in for the ad SDK's error type, which no registry here serves. Nothing here raises it,
 * as the stand-in AdView loads no ads.
 */
package net.daum.adam.publisher.impl;

public enum AdError {
}
