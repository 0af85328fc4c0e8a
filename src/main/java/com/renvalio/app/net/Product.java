/*
 * Holds one product's catalogue data as a mutable bean: identity and restaurant references, name,
 * synonym and description, a price, a set of boolean flags, and lists of accessories and combo
 * options. The KEY_ constants name each property for ContentValuesUtil.putMapped in
 * toContentValues, which passes all nineteen fields under their KEY_ names with an optional
 * fieldMapping. Each field has its own getter and setter, and no method here checks or derives one
 * field from another.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.db.ContentValuesUtil;

public class Product {

	/**
	 * There are nineteen keys, one per field, and this is the order in which toContentValues hands
	 * the fields to putMapped.
	 */
	public static final String KEY_ID = "Id";
	public static final String KEY_NAME = "Name";
	public static final String KEY_SYNONYM = "Synonym";
	public static final String KEY_DESCRIPTION = "Description";
	public static final String KEY_PRICE = "Price";
	/**
	 * The Has flags are stored apart from the accessories and comboOptions lists, and nothing in
	 * this class keeps a flag in step with its list. A flag can therefore be true while its list
	 * is null or empty.
	 */
	public static final String KEY_HASCOMBOOPTIONS = "HasComboOptions";
	public static final String KEY_HASACCESSORIES = "HasAccessories";
	public static final String KEY_HASREQUIREDACCESSORIES = "HasRequiredAccessories";
	public static final String KEY_CONTAINSNUTS = "ContainsNuts";
	public static final String KEY_ISVEGETARIAN = "IsVegetarian";
	public static final String KEY_ISSPICY = "IsSpicy";
	public static final String KEY_CONTAINSALCOHOL = "ContainsAlcohol";
	public static final String KEY_ACCESSORIES = "Accessories";
	public static final String KEY_COMBOOPTIONS = "ComboOptions";
	public static final String KEY_RESTAURANTMENUNUMBER = "RestaurantMenuNumber";
	public static final String KEY_RESTAURANTMENUNUMBERCODE = "RestaurantMenuNumberCode";
	public static final String KEY_RESTAURANTID = "RestaurantId";
	/**
	 * The key names keep the Is prefix while the fields drop it, so IsTips maps to tips and
	 * IsOffline to offline.
	 */
	public static final String KEY_ISTIPS = "IsTips";
	public static final String KEY_ISOFFLINE = "IsOffline";
	
	/**
	 * A new Product holds id 0 until setId is called.
	 */
	private long id;
	private String name;
	private String synonym;
	private String description;
	/**
	 * The price is a double kept as given, with no rounding or range check here.
	 */
	private double price;
	private boolean hasComboOptions;
	private boolean hasAccessories;
	private boolean hasRequiredAccessories;
	private boolean containsNuts;
	private boolean vegetarian;
	private boolean spicy;
	private boolean containsAlcohol;
	/**
	 * Both lists stay null until set. Their getters return the stored list, so changes made
	 * through them change this product.
	 */
	private java.util.List<ProductAccessory> accessories;
	private java.util.List<ProductComboOption> comboOptions;
	/**
	 * restaurantMenuNumber and restaurantMenuNumberCode are separate fields, a long and a string,
	 * and neither is derived from the other.
	 */
	private long restaurantMenuNumber;
	private String restaurantMenuNumberCode;
	/**
	 * restaurantId is a plain long with no link to any restaurant object in this class.
	 */
	private long restaurantId;
	private boolean tips;
	private boolean offline;
	
	/**
	 * Boolean getters either use the field name itself, such as containsAlcohol() and
	 * hasAccessories(), or add an is prefix for the fields stored without one.
	 */
	public boolean containsAlcohol(){
		return this.containsAlcohol;
	}
	public boolean containsNuts(){
		return this.containsNuts;
	}
	public java.util.List<ProductAccessory> getAccessories(){
		return this.accessories;
	}
	public java.util.List<ProductComboOption> getComboOptions(){
		return this.comboOptions;
	}
	public String getDescription(){
		return this.description;
	}
	public long getId(){
		return this.id;
	}
	public String getName(){
		return this.name;
	}
	public double getPrice(){
		return this.price;
	}
	public long getRestaurantId(){
		return this.restaurantId;
	}
	public long getRestaurantMenuNumber(){
		return this.restaurantMenuNumber;
	}
	public String getRestaurantMenuNumberCode(){
		return this.restaurantMenuNumberCode;
	}
	public String getSynonym(){
		return this.synonym;
	}
	public boolean hasAccessories(){
		return this.hasAccessories;
	}
	public boolean hasComboOptions(){
		return this.hasComboOptions;
	}
	public boolean hasRequiredAccessories(){
		return this.hasRequiredAccessories;
	}
	public boolean isOffline(){
		return this.offline;
	}
	public boolean isSpicy(){
		return this.spicy;
	}
	public boolean isTips(){
		return this.tips;
	}
	public boolean isVegetarian(){
		return this.vegetarian;
	}
	public void setAccessories(java.util.List<ProductAccessory> accessories){
		this.accessories = accessories;
	}
	public void setComboOptions(java.util.List<ProductComboOption> comboOptions){
		this.comboOptions = comboOptions;
	}
	public void setContainsAlcohol(boolean containsAlcohol){
		this.containsAlcohol = containsAlcohol;
	}
	public void setContainsNuts(boolean containsNuts){
		this.containsNuts = containsNuts;
	}
	public void setDescription(String description){
		this.description = description;
	}
	public void setHasAccessories(boolean hasAccessories){
		this.hasAccessories = hasAccessories;
	}
	public void setHasComboOptions(boolean hasComboOptions){
		this.hasComboOptions = hasComboOptions;
	}
	public void setHasRequiredAccessories(boolean hasRequiredAccessories){
		this.hasRequiredAccessories = hasRequiredAccessories;
	}
	public void setId(long id){
		this.id = id;
	}
	/**
	 * Setters for the flags stored without the Is prefix take it back in their names, matching the
	 * KEY_ names rather than the fields.
	 */
	public void setIsOffline(boolean isOffline){
		this.offline = isOffline;
	}
	public void setIsSpicy(boolean isSpicy){
		this.spicy = isSpicy;
	}
	public void setIsTips(boolean isTips){
		this.tips = isTips;
	}
	public void setIsVegetarian(boolean isVegetarian){
		this.vegetarian = isVegetarian;
	}
	public void setName(String name){
		this.name = name;
	}
	public void setPrice(double price){
		this.price = price;
	}
	public void setRestaurantId(long restaurantId){
		this.restaurantId = restaurantId;
	}
	public void setRestaurantMenuNumber(long restaurantMenuNumber){
		this.restaurantMenuNumber = restaurantMenuNumber;
	}
	public void setRestaurantMenuNumberCode(String restaurantMenuNumberCode){
		this.restaurantMenuNumberCode = restaurantMenuNumberCode;
	}
	public void setSynonym(String synonym){
		this.synonym = synonym;
	}
	
    public android.content.ContentValues toContentValues() {
        return toContentValues(null);
    }
    
    /**
     * Each call builds a new ContentValues, and the list fields are passed to putMapped like the
     * scalars. The no-argument overload passes null for fieldMapping.
     */
    public android.content.ContentValues toContentValues(java.util.Map<String,String> fieldMapping) {
        android.content.ContentValues values = new android.content.ContentValues();
        ContentValuesUtil.putMapped(KEY_ID, fieldMapping, values, id);
        ContentValuesUtil.putMapped(KEY_NAME, fieldMapping, values, name);
        ContentValuesUtil.putMapped(KEY_SYNONYM, fieldMapping, values, synonym);
        ContentValuesUtil.putMapped(KEY_DESCRIPTION, fieldMapping, values, description);
        ContentValuesUtil.putMapped(KEY_PRICE, fieldMapping, values, price);
        ContentValuesUtil.putMapped(KEY_HASCOMBOOPTIONS, fieldMapping, values, hasComboOptions);
        ContentValuesUtil.putMapped(KEY_HASACCESSORIES, fieldMapping, values, hasAccessories);
        ContentValuesUtil.putMapped(KEY_HASREQUIREDACCESSORIES, fieldMapping, values, hasRequiredAccessories);
        ContentValuesUtil.putMapped(KEY_CONTAINSNUTS, fieldMapping, values, containsNuts);
        ContentValuesUtil.putMapped(KEY_ISVEGETARIAN, fieldMapping, values, vegetarian);
        ContentValuesUtil.putMapped(KEY_ISSPICY, fieldMapping, values, spicy);
        ContentValuesUtil.putMapped(KEY_CONTAINSALCOHOL, fieldMapping, values, containsAlcohol);
        ContentValuesUtil.putMapped(KEY_ACCESSORIES, fieldMapping, values, accessories);
        ContentValuesUtil.putMapped(KEY_COMBOOPTIONS, fieldMapping, values, comboOptions);
        ContentValuesUtil.putMapped(KEY_RESTAURANTMENUNUMBER, fieldMapping, values, restaurantMenuNumber);
        ContentValuesUtil.putMapped(KEY_RESTAURANTMENUNUMBERCODE, fieldMapping, values, restaurantMenuNumberCode);
        ContentValuesUtil.putMapped(KEY_RESTAURANTID, fieldMapping, values, restaurantId);
        ContentValuesUtil.putMapped(KEY_ISTIPS, fieldMapping, values, tips);
        ContentValuesUtil.putMapped(KEY_ISOFFLINE, fieldMapping, values, offline);
        return values;
    }

}
