package com.dalvitix.ddz.application;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

/**
 * Steps the schema one block at a time; a version-0 store runs the first two blocks in order and
 * ends at 4.
 */
class ShoppingCarRealmMigration implements RealmMigration {
  private final TileApplication application;

  ShoppingCarRealmMigration(TileApplication application) {
    this.application = application;
  }

  @Override public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    RealmSchema schema = realm.getSchema();

    if (oldVersion == 0) {
      if (!schema.get("ShoppingCarOrderItemEntity").hasField("newprice")) {
        schema.get("ShoppingCarOrderItemEntity").addField("newprice",String.class);
      }
      if (!schema.get("ShoppingCarOrderItemEntity").hasField("areaid")) {
        schema.get("ShoppingCarOrderItemEntity").addField("areaid",String.class);
      }
      if (!schema.get("ShoppingCarOrderItemEntity").hasField("userid")) {
        schema.get("ShoppingCarOrderItemEntity").addField("userid",String.class);
      }
      if (!schema.get("ShoppingCarOrderItemEntity").hasField("status")) {
        schema.get("ShoppingCarOrderItemEntity").addField("status",String.class);
      }
      if (!schema.get("ShoppingCarSupply").hasField("areaid")) {
        schema.get("ShoppingCarSupply").addField("areaid",String.class);
      }
      if (!schema.get("ShoppingCarSupply").hasField("userid")) {
        schema.get("ShoppingCarSupply").addField("userid",String.class);
      }
      // Without this increment a version-0 store would skip the next block.
      oldVersion++;

    }
    // Versions 1 and 2 share one step: id comes without a primary key (its rows all start at 0, and
    // version 4 keeps no key on it), so they jump straight to 4.
    if (oldVersion == 1 || oldVersion==2) {
      if (!schema.get("ShoppingCarSupply").hasField("id")) {
        schema.get("ShoppingCarSupply").addField("id", int.class);
      }

      oldVersion = 4;
    }
    if (oldVersion == 3) {
      if (schema.get("ShoppingCarSupply").hasField("id")){
        schema.get("ShoppingCarSupply").removePrimaryKey();
      }
      oldVersion++;
    }

  }
}
