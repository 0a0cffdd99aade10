// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served on Maven Central:
// the shared selection mark; every adapter in the project returns none, so nothing draws one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
