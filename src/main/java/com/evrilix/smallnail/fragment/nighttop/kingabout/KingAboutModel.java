/*
 * Model for the web-page fragment; adds nothing to BaseModel.
 */
package com.evrilix.smallnail.fragment.nighttop.kingabout;

import com.evrilix.smallnail.base.BaseModel;

public class KingAboutModel extends BaseModel implements KingAboutContract.IModel {
}
