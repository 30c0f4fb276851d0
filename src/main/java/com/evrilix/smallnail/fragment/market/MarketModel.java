/*
 * Model for the market screen; it adds nothing to BaseModel.
 */
package com.evrilix.smallnail.fragment.market;

import com.evrilix.smallnail.base.BaseModel;

public class MarketModel extends BaseModel implements MarketContract.IModel {

}
