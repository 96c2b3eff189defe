// Replacement for the MagicIndicator library (net.lucode.hackware.magicindicator), written for this app's calls:
// a title that tells where its content (the text) lies, so that an indicator can wrap it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
