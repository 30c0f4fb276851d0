// Stand-in for MagicIndicator (not served): the mark drawn over CommonNavigator's tabs.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** The tabs' horizontal bounds, in tab order, after each layout. */
    void onPositionDataProvide(List<PositionData> dataList);
}
