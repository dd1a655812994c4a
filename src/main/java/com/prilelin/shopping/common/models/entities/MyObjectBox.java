/*
 * Describes the database schema and assembles the configuration for opening the object store.
 * builder() starts a BoxStoreBuilder from the schema bytes that getModel() produces, then
 * registers each entity's info object. getModel() records the highest entity, index and relation
 * ids and then adds every entity through its own buildEntity method. Each of those methods gives
 * the entity an id/uid pair, adds one property per field (name, type code, id/uid pair and
 * sometimes flags) and closes the entity. The entity and property ids here must agree with the ids
 * held by the matching info classes, such as Offer_.
 */
package com.prilelin.shopping.common.models.entities;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox {

  /**
   * The returned builder is not opened yet, so callers can still set options on it before building
   * the store. The model bytes and the registered entity info classes describe the same twelve
   * entities.
   */
  public static BoxStoreBuilder builder() {
    // getModel() runs again on every builder() call, so each builder gets a freshly serialized
    // schema.
    BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
    builder.entity(Order_.__INSTANCE);
    builder.entity(ItemCategory_.__INSTANCE);
    builder.entity(Offer_.__INSTANCE);
    builder.entity(OrderItem_.__INSTANCE);
    builder.entity(Image_.__INSTANCE);
    builder.entity(UserWallet_.__INSTANCE);
    builder.entity(VendorCategory_.__INSTANCE);
    builder.entity(User_.__INSTANCE);
    builder.entity(Address_.__INSTANCE);
    builder.entity(Coupon_.__INSTANCE);
    builder.entity(Vendor_.__INSTANCE);
    builder.entity(Item_.__INSTANCE);
    return builder;
  }

  /**
   * The order of the buildEntity calls only sets the order of entities in the model. Each entity
   * is still identified by its own id/uid pair rather than by its position.
   */
  private static byte[] getModel() {
    ModelBuilder modelBuilder = new ModelBuilder();
    // The pair given here is the one Coupon uses (id 13), the highest entity id in this model.
    // Entity ids 1 to 11 and 13 are in use and 12 is not.
    modelBuilder.lastEntityId(13, 4690926284969272956L);
    // No entity here declares an index or a relation, so both counters stay at zero. Related
    // objects such as an order's vendor or user are written as converted strings instead.
    modelBuilder.lastIndexId(0, 0L);
    modelBuilder.lastRelationId(0, 0L);
    buildEntityOrder(modelBuilder);
    buildEntityItemCategory(modelBuilder);
    buildEntityOffer(modelBuilder);
    buildEntityOrderItem(modelBuilder);
    buildEntityImage(modelBuilder);
    buildEntityUserWallet(modelBuilder);
    buildEntityVendorCategory(modelBuilder);
    buildEntityUser(modelBuilder);
    buildEntityAddress(modelBuilder);
    buildEntityCoupon(modelBuilder);
    buildEntityVendor(modelBuilder);
    buildEntityItem(modelBuilder);
    // The finished model is passed on as bytes, which is the form the BoxStoreBuilder constructor
    // accepts.
    return modelBuilder.build();
  }

  /**
   * Property ids follow their id numbers, not the order in which they are declared. For example,
   * orderTimestamp has id 16 but comes second, and ids 3 and 13 are not used by any property.
   */
  private static void buildEntityOrder(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Order");
    // lastPropertyId must repeat the highest property id together with its uid. Here 22 is
    // commissionAdmin, declared near the end, not notes, which is declared last.
    entityBuilder.id(1, 7105859903067940158L).lastPropertyId(22, 8395259804835187300L);
    // Order is the only entity in this model that sets entity-level flags. The value is passed
    // through unchanged.
    entityBuilder.flags(1);
    // Here the id property has flags 131, while most other entities use 129; Image and Coupon also
    // use 131.
    entityBuilder.property("id", 6).id(1, 3572601971975950181L).flags(
        131);
    entityBuilder.property("vendor", 9).id(2, 7745678865535930533L);
    // The property name sets the column name, and the id/uid pair sets its identity in the store.
    // Changing the pair makes the store treat the property as a different one.
    entityBuilder.property("orderTimestamp", 6).id(16, 7517758553755374227L).flags(
        4);
    entityBuilder.property("status", 9).id(4, 5790037013667005285L);
    entityBuilder.property("sumInitial", 8).id(5, 8788550506822070578L).flags(
        4);
    entityBuilder.property("feeDelivery", 8).id(6, 7415070655605039224L).flags(
        4);
    entityBuilder.property("feeTax", 8).id(7, 6555244813241014685L).flags(
        4);
    entityBuilder.property("feePackage", 8).id(19, 2535004646618391194L).flags(
        4);
    entityBuilder.property("discountCoupon", 8).id(21, 1128744824551155152L).flags(
        4);
    entityBuilder.property("discountVendor", 8).id(8, 3411677822948197200L).flags(
        4);
    entityBuilder.property("discountItem", 8).id(9, 5877850984077794349L).flags(
        4);
    entityBuilder.property("commissionAdmin", 8).id(22, 8395259804835187300L).flags(
        4);
    entityBuilder.property("sumFinal", 8).id(10, 5930220601403262898L).flags(
        4);
    entityBuilder.property("sumUnpaid", 8).id(11, 2678175355865406053L).flags(
        4);
    entityBuilder.property("sumPaid", 8).id(12, 87477446563692836L).flags(
        4);
    entityBuilder.property("items", 9).id(17, 6019315883820117151L);
    entityBuilder.property("address", 9).id(14, 2815945645392842349L);
    entityBuilder.property("user", 9).id(15, 4753267514853882936L);
    entityBuilder.property("coupon", 9).id(20, 7123776606730422976L);
    entityBuilder.property("notes", 9).id(18, 8679488222173381444L);
    // Every buildEntity method ends with entityDone before the next modelBuilder.entity call
    // starts another entity.
    entityBuilder.entityDone();
  }

  private static void buildEntityItemCategory(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ItemCategory");
    // The last property id is 4 (isHidden), even though items, with id 3, is declared after it.
    entityBuilder.id(2, 7894771385304780608L).lastPropertyId(4, 6910310172032890337L);
    entityBuilder.property("id", 6).id(1, 6350711920802339700L).flags(
        129);
    entityBuilder.property("name", 9).id(2, 445487485530532369L);
    entityBuilder.property("isHidden", 1).id(4, 6910310172032890337L).flags(
        4);
    entityBuilder.property("items", 9).id(3, 3393610839365084872L);
    entityBuilder.entityDone();
  }

  private static void buildEntityOffer(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Offer");
    entityBuilder.id(3, 2419766581731149112L).lastPropertyId(3, 7661985850627354654L);
    entityBuilder.property("id", 6).id(1, 984851781494184857L).flags(
        129);
    entityBuilder.property("title", 9).id(2, 879733488985448316L);
    entityBuilder.property("image", 9).id(3, 7661985850627354654L);
    entityBuilder.entityDone();
  }

  private static void buildEntityOrderItem(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("OrderItem");
    // OrderItem uses property ids 1, 4, 5 and 6 only, so its lastPropertyId is 6 (priceSole).
    entityBuilder.id(4, 4723013045978377139L).lastPropertyId(6, 7603816774173001750L);
    entityBuilder.property("id", 6).id(1, 6903299724919533807L).flags(
        129);
    entityBuilder.property("item", 9).id(4, 7061115326552119604L);
    entityBuilder.property("quantity", 5).id(5, 2973327990102824784L).flags(
        4);
    entityBuilder.property("priceSole", 8).id(6, 7603816774173001750L).flags(
        4);
    entityBuilder.entityDone();
  }

  private static void buildEntityImage(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Image");
    // imageType has the highest id, 7, and comes first among the fields, which is why
    // lastPropertyId points at it.
    entityBuilder.id(5, 8275592855088275667L).lastPropertyId(7, 266335073631792660L);
    entityBuilder.property("id", 6).id(1, 40705032181732661L).flags(
        131);
    entityBuilder.property("imageType", 9).id(7, 266335073631792660L);
    entityBuilder.property("address", 9).id(2, 422618517611988303L);
    entityBuilder.property("privacyLevel", 9).id(3, 233880246012485760L);
    entityBuilder.property("vendorId", 9).id(4, 7823456776824406334L);
    entityBuilder.property("title", 9).id(5, 5536126364728625709L);
    // Unlike the numeric fields above it, this boolean has flags 2 rather than 4.
    entityBuilder.property("isRelative", 1).id(6, 3436732492170146499L).flags(
        2);
    entityBuilder.entityDone();
  }

  private static void buildEntityUserWallet(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("UserWallet");
    entityBuilder.id(6, 1401644963833931141L).lastPropertyId(3, 481349816045117193L);
    entityBuilder.property("id", 6).id(1, 8480208773373575153L).flags(
        129);
    entityBuilder.property("amount", 8).id(2, 3714749662196484338L).flags(
        4);
    entityBuilder.property("currency", 9).id(3, 481349816045117193L);
    entityBuilder.entityDone();
  }

  private static void buildEntityVendorCategory(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("VendorCategory");
    entityBuilder.id(7, 3422291905059773460L).lastPropertyId(3, 8140859064601461966L);
    entityBuilder.property("id", 6).id(1, 7375055994300491799L).flags(
        129);
    entityBuilder.property("name", 9).id(2, 3158290240969502554L);
    entityBuilder.property("vendors", 9).id(3, 8140859064601461966L);
    entityBuilder.entityDone();
  }

  private static void buildEntityUser(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("User");
    // User skips property ids 2 and 4. Its highest id, 9, belongs to notificationPlayerId, which
    // is also declared last.
    entityBuilder.id(8, 9022844518160103824L).lastPropertyId(9, 1021858152875831079L);
    entityBuilder.property("id", 6).id(1, 5860602256959941274L).flags(
        129);
    entityBuilder.property("lastName", 9).id(3, 1219874731699393583L);
    entityBuilder.property("mobileNumber", 6).id(5, 6802987900519849710L).flags(
        4);
    entityBuilder.property("wallet", 9).id(6, 272708477689259625L);
    entityBuilder.property("firstName", 9).id(7, 1128696309948077209L);
    entityBuilder.property("email", 9).id(8, 1639456802045532325L);
    entityBuilder.property("notificationPlayerId", 9).id(9, 1021858152875831079L);
    entityBuilder.entityDone();
  }

  private static void buildEntityAddress(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Address");
    entityBuilder.id(9, 5039873060619452472L).lastPropertyId(4, 3099392804076977681L);
    entityBuilder.property("id", 6).id(1, 7339693446276020241L).flags(
        129);
    entityBuilder.property("title", 9).id(2, 7864463136049118639L);
    entityBuilder.property("location", 9).id(3, 3582606616539622765L);
    entityBuilder.property("address", 9).id(4, 3099392804076977681L);
    entityBuilder.entityDone();
  }

  private static void buildEntityCoupon(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Coupon");
    // The entity id 13 and its uid here match the lastEntityId pair in getModel, so the two values
    // must be changed together.
    entityBuilder.id(13, 4690926284969272956L).lastPropertyId(4, 1723640352904748791L);
    entityBuilder.property("id", 6).id(1, 4001565464592635396L).flags(
        131);
    entityBuilder.property("code", 9).id(2, 2240923488214323736L);
    entityBuilder.property("discountFlatAmount", 8).id(3, 4021511795852453185L).flags(
        4);
    entityBuilder.property("discountPercentAmount", 8).id(4, 1723640352904748791L).flags(
        4);
    entityBuilder.entityDone();
  }

  private static void buildEntityVendor(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Vendor");
    // Vendor has the most properties in this model. Its lastPropertyId of 29 is
    // notificationPlayerId, which is declared in the middle, after isHidden with id 28.
    entityBuilder.id(10, 16648296852175859L).lastPropertyId(29, 5880499100961006483L);
    entityBuilder.property("id", 6).id(1, 3225638351933866250L).flags(
        129);
    entityBuilder.property("name", 9).id(2, 3541266933284882046L);
    entityBuilder.property("status", 9).id(3, 2392421011821431504L);
    entityBuilder.property("address", 9).id(4, 6319861912222821869L);
    entityBuilder.property("description", 9).id(5, 2633949222682082968L);
    entityBuilder.property("discountPercent", 8).id(6, 3267738570319314965L).flags(
        4);
    entityBuilder.property("taxPercent", 8).id(7, 2037493064164575739L).flags(
        4);
    entityBuilder.property("deliveryPricePerKm", 8).id(8, 6308876146024280581L).flags(
        4);
    // rating, priceRange, distance, both commission fields and isHidden use flags 2, while the
    // other numeric fields here use 4.
    entityBuilder.property("rating", 5).id(9, 3124247057121671897L).flags(
        2);
    entityBuilder.property("currency", 9).id(21, 5336461762198502622L);
    entityBuilder.property("reviewCount", 5).id(10, 3919451796266625816L).flags(
        4);
    entityBuilder.property("priceRange", 5).id(11, 6662864890688347351L).flags(
        2);
    entityBuilder.property("priority", 9).id(13, 2432019726949355115L);
    entityBuilder.property("distance", 8).id(22, 470129858636758297L).flags(
        2);
    entityBuilder.property("phoneNumber", 9).id(14, 6535469005626050365L);
    entityBuilder.property("minimumOrder", 8).id(15, 3634804122117002083L).flags(
        4);
    entityBuilder.property("deliveryRadiusPaid", 8).id(16, 8096257688635226930L).flags(
        4);
    entityBuilder.property("deliveryRadiusFree", 8).id(17, 3314229034181447783L).flags(
        4);
    entityBuilder.property("commissionPercent", 8).id(24, 6671426681814556047L).flags(
        2);
    entityBuilder.property("commissionFlat", 8).id(25, 5946615908166379884L).flags(
        2);
    entityBuilder.property("schedule", 9).id(26, 35400719380379345L);
    entityBuilder.property("isHidden", 1).id(28, 3664746176231857332L).flags(
        2);
    entityBuilder.property("notificationPlayerId", 9).id(29, 5880499100961006483L);
    entityBuilder.property("itemCategories", 9).id(18, 583443760640607943L);
    entityBuilder.property("image", 9).id(19, 9000319218414255471L);
    entityBuilder.property("headers", 9).id(27, 9128071346489684324L);
    entityBuilder.property("location", 9).id(20, 4763999348144629463L);
    entityBuilder.property("onlineUntil", 9).id(23, 1633759429507861539L);
    entityBuilder.entityDone();
  }

  private static void buildEntityItem(ModelBuilder modelBuilder) {
    ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Item");
    // Item does not use property ids 7, 9 and 11. Its highest id, 14, is deletedAt, so
    // lastPropertyId uses that pair.
    entityBuilder.id(11, 5055478824398743111L).lastPropertyId(14, 7097619429206300521L);
    entityBuilder.property("id", 6).id(1, 3069180261261187601L).flags(
        129);
    entityBuilder.property("name", 9).id(2, 6605434792549926051L);
    entityBuilder.property("status", 9).id(3, 4031068472728819129L);
    entityBuilder.property("price", 8).id(4, 2281937123159665587L).flags(
        4);
    entityBuilder.property("hasOption", 1).id(12, 6629597114407274091L).flags(
        2);
    entityBuilder.property("isHidden", 1).id(13, 6051345507961376638L).flags(
        2);
    entityBuilder.property("discountPercent", 5).id(5, 7230826118854172798L).flags(
        4);
    entityBuilder.property("discountFlat", 8).id(6, 4925123998051451342L).flags(
        4);
    entityBuilder.property("description", 9).id(8, 1254005095190265594L);
    entityBuilder.property("deletedAt", 9).id(14, 7097619429206300521L);
    entityBuilder.property("image", 9).id(10, 4867592555214427366L);
    entityBuilder.entityDone();
  }
}
