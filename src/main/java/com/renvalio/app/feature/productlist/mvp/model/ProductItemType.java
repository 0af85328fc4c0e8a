/*
 * Lists the kinds of product-list rows, each carrying a fixed int id. getTypeId turns a kind into
 * its id, and mapIdToType turns an id back into the kind.
 */
package com.renvalio.app.feature.productlist.mvp.model;

public enum ProductItemType {
    HEADER(0),
    FOOTER(1),
    CATEGORY_HEADER(2),
    PRODUCT(3),
    ITEM_COMPLEX(4),
    ITEM(5),
    FAVOURITES_HEADER(8);

    private int typeId;

    ProductItemType(int i) {
        typeId = i;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * Compares the argument with each constant's id in turn. For example, mapIdToType(8) returns
     * FAVOURITES_HEADER, while ids 6 and 7 match no constant and throw RuntimeException, as any
     * other unlisted id does.
     */
    public static ProductItemType mapIdToType(int typeId){
        if (typeId == HEADER.getTypeId()) {
            return HEADER;
        } else if (typeId == FOOTER.getTypeId()) {
            return FOOTER;
        } else if (typeId == CATEGORY_HEADER.getTypeId()) {
            return CATEGORY_HEADER;
        } else if (typeId == PRODUCT.getTypeId()) {
            return PRODUCT;
        } else if (typeId == ITEM_COMPLEX.getTypeId()) {
            return ITEM_COMPLEX;
        } else if (typeId == ITEM.getTypeId()) {
            return ITEM;
        } else if (typeId == FAVOURITES_HEADER.getTypeId()) {
            return FAVOURITES_HEADER;
        }else {
            throw new RuntimeException("No product type with id = " + typeId);
        }
    }
}
