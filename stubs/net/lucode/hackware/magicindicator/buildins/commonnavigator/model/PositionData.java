// Stand-in for MagicIndicator (not served): where one tab of CommonNavigator lies.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int left;
    public int right;
}
