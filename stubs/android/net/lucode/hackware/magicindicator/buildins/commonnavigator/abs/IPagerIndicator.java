// Replacement for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this app's calls:
// the indicator a CommonNavigator draws under its titles. It gets the titles' bounds and the
// pager's scroll.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The bounds of every title, in the navigator's coordinates, after each layout. */
    void onPositionDataProvide(List<PositionData> dataList);
}
