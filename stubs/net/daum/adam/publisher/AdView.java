// Stand-in for the ad SDK's view, which is not served: Sphinx only declares a field of it.
package net.daum.adam.publisher;

public class AdView {
}
