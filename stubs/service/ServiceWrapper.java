// Stand-in for an AdMob (Google Mobile Ads) internal class: a wrapper around a settings delegate (compile-only).
package service;

public final class ServiceWrapper {
    public Object delegate;
}
