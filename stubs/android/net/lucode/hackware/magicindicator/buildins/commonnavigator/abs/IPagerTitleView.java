// Replacement for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this app's calls:
// one title of a CommonNavigator. It hears when it is selected, and how far the pager has
// moved away from it (leave) or towards it (enter).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
