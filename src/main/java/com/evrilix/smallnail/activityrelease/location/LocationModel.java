/*
 * Model for the location screen, with no behaviour beyond BaseModel.
 */
package com.evrilix.smallnail.activityrelease.location;

import com.evrilix.smallnail.base.BaseModel;

public class LocationModel extends BaseModel implements LocationContract.IModel {
}
