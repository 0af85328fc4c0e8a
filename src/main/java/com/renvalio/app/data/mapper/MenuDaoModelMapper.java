/*
 * Converts menu data from the API model into the app's full-menu model. The public entry points
 * convert a category, a product, a menu card's details, or a menu item into its adapted form. Each
 * walks the nested structure through private helpers, from categories to menu items to products,
 * and from products to accessories, meal parts and tags. Every helper builds a new list element by
 * element in input order. The class keeps no state, and nested lists are iterated directly, so
 * they must be non-null.
 */
package com.renvalio.app.data.mapper;

import com.renvalio.api.data.menu.Category;
import com.renvalio.api.data.menu.MealPart;
import com.renvalio.api.data.menu.MenuItem;
import com.renvalio.api.data.menu.Product;
import com.renvalio.api.data.menu.ProductAccessory;
import com.renvalio.api.data.menu.ProductTag;
import com.renvalio.app.net.DeliveryArea;
import com.renvalio.app.net.FullMenuItem;
import com.renvalio.app.net.FullMenuMealPart;
import com.renvalio.app.net.FullMenuProduct;
import com.renvalio.app.net.FullMenuProductAccessory;
import com.renvalio.app.net.FullMenuProductCategory;
import com.renvalio.app.net.MenuCardDetails;
import com.renvalio.app.net.ServiceType;
import com.renvalio.app.net.SpecialOffer;
import com.renvalio.app.net.model.AdaptedFullMenuItem;
import com.renvalio.utilities.formatting.Strings;

import java.util.ArrayList;
import java.util.List;

public class MenuDaoModelMapper {


    /**
     * Used both for each entry of the delivery-area list and for the default area in
     * convertMenuCardDetails.
     */
    private DeliveryArea mapDeliveryArea(com.renvalio.api.data.menu.DeliveryArea deliveryArea) {
        DeliveryArea result = new DeliveryArea();
        result.setCityName(deliveryArea.getCityName());
        result.setDeliveryCostAboveThreshold(deliveryArea.getDeliveryCostAboveThreshold());
        result.setDeliveryCostBelowThreshold(deliveryArea.getDeliveryCostBelowThreshold());
        result.setDeliveryThresholdOrderAmount(deliveryArea.getDeliveryThresholdOrderAmount());
        result.setDeliveryTurningPoint(deliveryArea.getDeliveryTurningPoint());
        result.setPostCode(deliveryArea.getPostCode());
        return result;
    }


    /**
     * Like the other list helpers here, it creates a new list with one mapped element per input
     * element in the same order; an empty input gives an empty list.
     */
    private List<FullMenuMealPart> mapMealParts(List<MealPart> mealParts) {
        List<FullMenuMealPart> result = new ArrayList<>();
        for (MealPart mealPart : mealParts) {
            FullMenuMealPart fullMenuMealPart = mapMealPart(mealPart);
            result.add(fullMenuMealPart);
        }

        return result;
    }


    private List<FullMenuItem> mapMenuItems(List<MenuItem> menuItems) {
        List<FullMenuItem> result = new ArrayList<>();
        for (MenuItem menuItem : menuItems) {
            result.add(mapFullMenuItem(menuItem));
        }
        return result;
    }


    private List<FullMenuProductAccessory> mapAccessories(List<ProductAccessory> accessories) {
        List<FullMenuProductAccessory> result = new ArrayList<>();
        for (ProductAccessory accessory : accessories) {
            result.add(mapAccessory(accessory));
        }

        return result;
    }


    private List<com.renvalio.app.net.ProductTag> mapTags(List<ProductTag> tags) {
        List<com.renvalio.app.net.ProductTag> result = new ArrayList<>();
        for (ProductTag tag : tags) {
            result.add(mapTag(tag));
        }

        return result;
    }

    /**
     * The offer is carried across enum types by its value through SpecialOffer.fromValue. Menu
     * items go through mapFullMenuItem, which in turn converts every product with convertProduct.
     */
    public FullMenuProductCategory convertCategory(Category category) {
        FullMenuProductCategory fullMenuProductCategory = new FullMenuProductCategory();
        fullMenuProductCategory.setId(category.getId());
        fullMenuProductCategory.setName(category.getName());
        fullMenuProductCategory.setDescription(category.getDescription());
        fullMenuProductCategory.setOffer(SpecialOffer.fromValue(category.getOffer().getValue()));
        fullMenuProductCategory.setMenuItems(mapMenuItems(category.getMenuItems()));
        return fullMenuProductCategory;
    }


    private List<FullMenuProduct> mapProducts(List<Product> products) {
        List<FullMenuProduct> result = new ArrayList<>();
        for (Product product : products) {
            result.add(convertProduct(product));
        }

        return result;
    }


    /**
     * The area list and the default area are mapped separately, so the default becomes its own new
     * object even if it equals a list entry. The service type is translated by value through
     * mapServiceType.
     */
    public MenuCardDetails convertMenuCardDetails(com.renvalio.api.data.menu.MenuCardDetails remoteMenuCardDetails) {
        MenuCardDetails menuCardDetails = new MenuCardDetails();
        menuCardDetails.setDescription(remoteMenuCardDetails.getDescription());
        menuCardDetails.setDeliveryAreas(mapDeliveryAreas(remoteMenuCardDetails.getDeliveryAreas()));
        menuCardDetails.setDefaultDeliveryArea(mapDeliveryArea(remoteMenuCardDetails.getDefaultDeliveryArea()));
        menuCardDetails.setMenuCardId(remoteMenuCardDetails.getMenuCardId());
        menuCardDetails.setServiceType(mapServiceType(remoteMenuCardDetails.getServiceType()));
        menuCardDetails.setType(remoteMenuCardDetails.getType());
        menuCardDetails.setRestaurantId(remoteMenuCardDetails.getRestaurantId());
        menuCardDetails.setWorkingTime(remoteMenuCardDetails.getWorkingTime());
        menuCardDetails.setDeliveryTimeInfo(remoteMenuCardDetails.getDeliveryTimeInfo());
        menuCardDetails.setIsBrandedDelivery(remoteMenuCardDetails.isBrandedDelivery());
        return menuCardDetails;
    }

    /**
     * Builds the same content as mapFullMenuItem and also counts products. For each API product
     * that passes hasSynonymMatch, it adds 1 to mNumProducts. Example: three products, two with a
     * synonym and only one of those sharing the item's menu number, adds 1.
     */
    public AdaptedFullMenuItem convertMenuItemToAdapted(MenuItem menuItem) {
        AdaptedFullMenuItem adaptedFullMenuItem = new AdaptedFullMenuItem();
        adaptedFullMenuItem.setMenuNumber(menuItem.getMenuNumber());
        adaptedFullMenuItem.setName(menuItem.getName());
        adaptedFullMenuItem.setProducts(mapProducts(menuItem.getProducts()));

        // The count reads the API products, not the converted ones, so it depends only on the
        // synonym and menu-number fields of the source data.
        for (Product product : menuItem.getProducts()) {
            if (hasSynonymMatch(product, menuItem)) {
                adaptedFullMenuItem.mNumProducts++;
            }
        }

        return adaptedFullMenuItem;
    }

    /**
     * Scalar fields are copied first, then fresh lists are built for optional and required
     * accessories, meal parts and tags. The offer is passed across without conversion, unlike
     * convertCategory, which converts its offer by value.
     */
    public FullMenuProduct convertProduct(Product product) {
        FullMenuProduct fullMenuProduct = new FullMenuProduct();
        fullMenuProduct.setProductId(product.getProductId());
        fullMenuProduct.setPrice(product.getPrice());
        fullMenuProduct.setName(product.getName());
        fullMenuProduct.setDescription(product.getDescription());
        fullMenuProduct.setSynonym(product.getSynonym());
        fullMenuProduct.setProductTypeId(product.getProductTypeId());
        fullMenuProduct.setRequireOtherProducts(product.isRequireOtherProducts());
        fullMenuProduct.setMenuNumber(product.getMenuNumber());
        fullMenuProduct.setOffer(product.getOffer());

        fullMenuProduct.setOptionalAccessories(mapAccessories(product.getOptionalAccessories()));
        fullMenuProduct.setRequiredAccessories(mapAccessories(product.getRequiredAccessories()));
        fullMenuProduct.setMealParts(mapMealParts(product.getMealParts()));
        fullMenuProduct.setTags(mapTags(product.getProductTags()));

        fullMenuProduct.setPreviouslyOrdered(product.isPreviouslyOrdered());
        fullMenuProduct.setIsFavourite(product.isFavourite());
        fullMenuProduct.setIsOffline(product.isOffline());

        return fullMenuProduct;
    }


    private List<DeliveryArea> mapDeliveryAreas(List<com.renvalio.api.data.menu.DeliveryArea> deliveryAreas) {
        List<DeliveryArea> result = new ArrayList<>();
        for (com.renvalio.api.data.menu.DeliveryArea deliveryArea : deliveryAreas) {
            result.add(mapDeliveryArea(deliveryArea));
        }

        return result;
    }


    /**
     * Maps between the two ServiceType types through their shared value, so both must define
     * matching values.
     */
    private ServiceType mapServiceType(com.renvalio.api.data.menu.ServiceType serviceType) {
        return ServiceType.fromValue(serviceType.getValue());
    }


    /**
     * The plain counterpart of convertMenuItemToAdapted, without the synonym count;
     * convertCategory uses it for each of its menu items.
     */
    private FullMenuItem mapFullMenuItem(MenuItem menuItem) {
        FullMenuItem fullMenuItem = new FullMenuItem();
        fullMenuItem.setMenuNumber(menuItem.getMenuNumber());
        fullMenuItem.setName(menuItem.getName());
        fullMenuItem.setProducts(mapProducts(menuItem.getProducts()));
        return fullMenuItem;
    }


    /**
     * True only when the product has a non-empty synonym and the same menu number as the item. A
     * null synonym short-circuits to false without comparing numbers. Otherwise equals is called
     * on the item's menu number, which must then be non-null.
     */
    private boolean hasSynonymMatch(Product product, MenuItem menuItem) {
        return !Strings.isNullOrEmpty(product.getSynonym()) && menuItem.getMenuNumber().equals(product.getMenuNumber());
    }


    private FullMenuProductAccessory mapAccessory(ProductAccessory accessory) {
        FullMenuProductAccessory menuAccessory = new FullMenuProductAccessory();
        menuAccessory.setId(accessory.getId());
        menuAccessory.setName(accessory.getName());
        menuAccessory.setPrice(accessory.getPrice());
        menuAccessory.setGroupId(accessory.getGroupId());

        return menuAccessory;
    }


    /**
     * Meal-part accessories go through the same mapAccessories as product accessories; group ids
     * are passed through as given.
     */
    private FullMenuMealPart mapMealPart(MealPart mealPart) {
        FullMenuMealPart fullMenuMealPart = new FullMenuMealPart();
        fullMenuMealPart.setProductId(mealPart.getProductId());
        fullMenuMealPart.setName(mealPart.getName());
        fullMenuMealPart.setSynonym(mealPart.getSynonym());
        fullMenuMealPart.setGroupIds(mealPart.getGroupIds());
        fullMenuMealPart.setOptionalAccessories(mapAccessories(mealPart.getOptionalAccessories()));
        fullMenuMealPart.setRequiredAccessories(mapAccessories(mealPart.getRequiredAccessories()));
        fullMenuMealPart.setIsOffline(mealPart.isOffline());

        return fullMenuMealPart;
    }

    /**
     * Only the tag's value is carried over to the app tag.
     */
    private com.renvalio.app.net.ProductTag mapTag(ProductTag tag) {
        com.renvalio.app.net.ProductTag menuOrderProductTag = new com.renvalio.app.net.ProductTag();
        menuOrderProductTag.setValue(tag.getValue());
        return menuOrderProductTag;
    }
}
