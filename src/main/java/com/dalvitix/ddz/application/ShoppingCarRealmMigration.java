package com.dalvitix.ddz.application;

import io.realm.FieldAttribute;
import io.realm.ab;
import io.realm.ak;
import io.realm.e;

/**
 * Steps the schema one block at a time; a version-0 store runs all three blocks in order and ends
 * at 4.
 */
class ShoppingCarRealmMigration implements ab {
  private final TileApplication application;

  ShoppingCarRealmMigration(TileApplication application) {
    this.application = application;
  }

  @Override public void a(e realm, long oldVersion, long newVersion) {
    ak schema = realm.m();
    if (oldVersion == 0) {
      if (!schema.a("ShoppingCarOrderItemEntity").a("newprice")) {
        schema.a("ShoppingCarOrderItemEntity").a("newprice",String.class);
      }
      if (!schema.a("ShoppingCarOrderItemEntity").a("areaid")) {
        schema.a("ShoppingCarOrderItemEntity").a("areaid",String.class);
      }
      if (!schema.a("ShoppingCarOrderItemEntity").a("userid")) {
        schema.a("ShoppingCarOrderItemEntity").a("userid",String.class);
      }
      if (!schema.a("ShoppingCarOrderItemEntity").a("status")) {
        schema.a("ShoppingCarOrderItemEntity").a("status",String.class);
      }
      if (!schema.a("ShoppingCarSupply").a("areaid")) {
        schema.a("ShoppingCarSupply").a("areaid",String.class);
      }
      if (!schema.a("ShoppingCarSupply").a("userid")) {
        schema.a("ShoppingCarSupply").a("userid",String.class);
      }
      // Without this increment a version-0 store would skip the next block.
      oldVersion++;

    }
    // Versions 1 and 2 share one step and jump straight to 3.
    if (oldVersion == 1 || oldVersion==2) {
      if (!schema.a("ShoppingCarSupply").a("id")) {
        schema.a("ShoppingCarSupply").a("id", Integer.class,FieldAttribute.PRIMARY_KEY);
      }

      oldVersion = 3;
    }
    if (oldVersion == 3) {
      if (schema.a("ShoppingCarSupply").a("id")){
        schema.a("ShoppingCarSupply").b();
      }
      oldVersion++;
    }

  }
}
