package com.welrirel.east.production_09.model;

/**
 * A menu entry, stored in lists by LocalDataSource.
 */
public class MenuModel {
}
