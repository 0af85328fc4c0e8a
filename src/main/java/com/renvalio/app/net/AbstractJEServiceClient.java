/*
 * Typed client for a JSON web API. Each public method takes a request object, picks the HTTP verb
 * and passes an anonymous Parser that builds the matching result object from the response stream.
 * Adding, reordering and the update calls use post, lookups use get, and removal uses delete.
 * Request objects such as AddProductRequest build their own URL and body. Results decode nested
 * entities through getReaderProvider(). This class picks the default reader and writer providers
 * in createReaderProvider and createWriterProvider. Three lookups also have no-argument overloads
 * that send a default-constructed request.
 */
package com.renvalio.app.net;

import com.norterex.mechanoid.net.JsonEntityReaderProvider;
import com.norterex.mechanoid.net.JsonEntityWriterProvider;
import com.norterex.mechanoid.net.Parser;
import com.norterex.mechanoid.net.Response;
import com.norterex.mechanoid.net.ServiceClient;
import com.norterex.mechanoid.net.ServiceException;

import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractJEServiceClient extends ServiceClient {
	protected static final String DEFAULT_BASE_URL = "http://api.delivery-service.example";

   /**
    * Create an AbstractJEServiceClient supplying your baseUrl
    * @param baseUrl the host base url for all requests 
    * @param isDebug sets debug true or false
    */
   public AbstractJEServiceClient(String baseUrl, boolean isDebug) {
   	// The base class receives the host URL and debug flag; request URLs are built on this base, as
   	// AddProductRequest.createUrl shows.
   	super(baseUrl, isDebug);
   	// Set once at construction rather than per call; request bodies such as AddProductRequest's
   	// are written as JSON.
   	setHeader("Content-Type", "application/json");
   }

	/**
     * Call AddProduct
     * 
     * @return a new Response<AddProductResult>
     */
    public Response<AddProductResult> addProduct(AddProductRequest request) throws ServiceException {
        // Uses post because AddProductRequest carries the order item as a body, while the basket
        // id goes in the URL.
        return post(request, new Parser<AddProductResult>() {
            @Override
            public AddProductResult parse(InputStream is) throws IOException {
                // The parser hands the raw response stream to the result constructor, which does
                // all the decoding and closes its reader when done.
                return new AddProductResult(getReaderProvider(), is);
            }
        });		
	}
 
    /**
     * Supplies the reader provider whose entity readers the result constructors use for nested
     * objects such as OrderItem, Tax and ErrorMessage.
     */
    @Override
    protected JsonEntityReaderProvider createReaderProvider() {
        return new DefaultJEServiceClientReaderProvider();
    }

    /**
     * Supplies the writer provider; AddProductRequest.writeBody looks up the OrderItem writer from
     * such a provider.
     */
    @Override
    protected JsonEntityWriterProvider createWriterProvider() {
        return new DefaultJEServiceClientWriterProvider();
    }

    /**
     * Convenience overload: sends a GetAddressByLatLongRequest built with its no-argument
     * constructor, so whatever that constructor leaves in place is what the URL carries.
     */
    public Response<GetAddressByLatLongResult> getAddressByLatLong() throws ServiceException {
    	return getAddressByLatLong(
            new GetAddressByLatLongRequest()
            );
	}

    /**
     * Same pattern: a default-constructed commune request is passed to the overload that takes a
     * request.
     */
    public Response<GetAutoCompleteCommuneResult> getAutoCompleteCommune() throws ServiceException {
    	return getAutoCompleteCommune(
            new GetAutoCompleteCommuneRequest()
            );
	}

    /**
     * Same pattern again, delegating to the proposals overload with a fresh default request.
     */
    public Response<GetAutoCompleteProposalsResult> getAutoCompleteProposals() throws ServiceException {
    	return getAutoCompleteProposals(
            new GetAutoCompleteProposalsRequest()
            );
	}

	/**
     * Call GetBasket
     * 
     * @return a new Response<GetBasketResult>
     */
    public Response<GetBasketResult> getBasket(GetBasketRequest request) throws ServiceException {
        // Lookups such as the basket use get; the request object alone decides the URL.
        return get(request, new Parser<GetBasketResult>() {
            @Override
            public GetBasketResult parse(InputStream is) throws IOException {
                return new GetBasketResult(getReaderProvider(), is);
            }
        });		
	}

	/**
     * Call GetMenus
     * 
     * @return a new Response<GetMenusResult>
     */
    public Response<GetMenusResult> getMenus(GetMenusRequest request) throws ServiceException {
        // Menus, product details and product lists all use get, each with a parser that builds its
        // own result type.
        return get(request, new Parser<GetMenusResult>() {
            @Override
            public GetMenusResult parse(InputStream is) throws IOException {
                return new GetMenusResult(getReaderProvider(), is);
            }
        });		
	}

	/**
     * Call GetProductDetails
     * 
     * @return a new Response<GetProductDetailsResult>
     */
    public Response<GetProductDetailsResult> getProductDetails(GetProductDetailsRequest request) throws ServiceException {
        return get(request, new Parser<GetProductDetailsResult>() {
            @Override
            public GetProductDetailsResult parse(InputStream is) throws IOException {
                return new GetProductDetailsResult(getReaderProvider(), is);
            }
        });		
	}

	/**
     * Call GetProducts
     * 
     * @return a new Response<GetProductsResult>
     */
    public Response<GetProductsResult> getProducts(GetProductsRequest request) throws ServiceException {
        return get(request, new Parser<GetProductsResult>() {
            @Override
            public GetProductsResult parse(InputStream is) throws IOException {
                return new GetProductsResult(getReaderProvider(), is);
            }
        });		
	}

	/**
     * Call RemoveProduct
     * 
     * @return a new Response<RemoveProductResult>
     */
    public Response<RemoveProductResult> removeProduct(RemoveProductRequest request) throws ServiceException {
        // Removal is the only call in this class that uses delete.
        return delete(request, new Parser<RemoveProductResult>() {
            @Override
            public RemoveProductResult parse(InputStream is) throws IOException {
                return new RemoveProductResult(getReaderProvider(), is);
            }
        });		
	}

	/**
     * Call Reorder
     * 
     * @return a new Response<ReorderResult>
     */
    public Response<ReorderResult> reorder(ReorderRequest request) throws ServiceException {
        // Reorder uses post, like the other calls that change the basket.
        return post(request, new Parser<ReorderResult>() {
            @Override
            public ReorderResult parse(InputStream is) throws IOException {
                return new ReorderResult(getReaderProvider(), is);
            }
        });		
	}

	/**
     * Call UpdateProductMealParts
     * 
     * @return a new Response<UpdateProductMealPartsResult>
     */
    public Response<UpdateProductMealPartsResult> updateProductMealParts(UpdateProductMealPartsRequest request) throws ServiceException {
        // The three update calls all use post and differ only in their request and result types.
        return post(request, new Parser<UpdateProductMealPartsResult>() {
            @Override
            public UpdateProductMealPartsResult parse(InputStream is) throws IOException {
                return new UpdateProductMealPartsResult(getReaderProvider(), is);
            }
        });		
	}

	/**
     * Call UpdateProductOptionalAccessories
     * 
     * @return a new Response<UpdateProductOptionalAccessoriesResult>
     */
    public Response<UpdateProductOptionalAccessoriesResult> updateProductOptionalAccessories(UpdateProductOptionalAccessoriesRequest request) throws ServiceException {
        return post(request, new Parser<UpdateProductOptionalAccessoriesResult>() {
            @Override
            public UpdateProductOptionalAccessoriesResult parse(InputStream is) throws IOException {
                return new UpdateProductOptionalAccessoriesResult(getReaderProvider(), is);
            }
        });		
	}

	/**
     * Call UpdateProductRequiredAccessories
     * 
     * @return a new Response<UpdateProductRequiredAccessoriesResult>
     */
    public Response<UpdateProductRequiredAccessoriesResult> updateProductRequiredAccessories(UpdateProductRequiredAccessoriesRequest request) throws ServiceException {
        return post(request, new Parser<UpdateProductRequiredAccessoriesResult>() {
            @Override
            public UpdateProductRequiredAccessoriesResult parse(InputStream is) throws IOException {
                return new UpdateProductRequiredAccessoriesResult(getReaderProvider(), is);
            }
        });		
	}

	/**
     * Call UpdateZipcode
     * 
     * @return a new Response<UpdateZipcodeResult>
     */
    public Response<UpdateZipcodeResult> updateZipcode(UpdateZipcodeRequest request) throws ServiceException {
        // Zip code updates also use post, and the result is parsed into UpdateZipcodeResult.
        return post(request, new Parser<UpdateZipcodeResult>() {
            @Override
            public UpdateZipcodeResult parse(InputStream is) throws IOException {
                return new UpdateZipcodeResult(getReaderProvider(), is);
            }
        });		
	}


    /**
     * These request-taking methods are the targets of the no-argument overloads above; each one
     * uses get.
     */
    public Response<GetAddressByLatLongResult> getAddressByLatLong(GetAddressByLatLongRequest request) throws ServiceException {
        return get(request, new Parser<GetAddressByLatLongResult>() {
            @Override
            public GetAddressByLatLongResult parse(InputStream is) throws IOException {
                return new GetAddressByLatLongResult(getReaderProvider(), is);
            }
        });		
	}

    public Response<GetAutoCompleteCommuneResult> getAutoCompleteCommune(GetAutoCompleteCommuneRequest request) throws ServiceException {
        return get(request, new Parser<GetAutoCompleteCommuneResult>() {
            @Override
            public GetAutoCompleteCommuneResult parse(InputStream is) throws IOException {
                return new GetAutoCompleteCommuneResult(getReaderProvider(), is);
            }
        });		
	}

    public Response<GetAutoCompleteProposalsResult> getAutoCompleteProposals(GetAutoCompleteProposalsRequest request) throws ServiceException {
        return get(request, new Parser<GetAutoCompleteProposalsResult>() {
            @Override
            public GetAutoCompleteProposalsResult parse(InputStream is) throws IOException {
                return new GetAutoCompleteProposalsResult(getReaderProvider(), is);
            }
        });		
	}


	/**
	 * Tag handed to the base client for logging.
	 */
	@Override
	protected String getLogTag() {
		return "JEServiceClient";
	}

}
