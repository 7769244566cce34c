// Stand-in for Facebook Audience Network (its real SDK never calls back here): an ad.
package com.facebook.ads;

public interface Ad {
}
