/*
 * Serves canned JSON from app assets in place of network calls. tryMapRequestToMock builds an
 * asset path from the debug scenario and the request's lowercased class name, derives a status
 * code from that name, and wraps both in a MockHttpUrlConnection read by the given parser. When
 * mocking is off or the asset can't be opened, it returns null.
 */
package com.renvalio.app.net.mock;

import android.content.res.AssetManager;

import com.renvalio.app.content.DebugPreferences;
import com.renvalio.utilities.formatting.Strings;
import com.norterex.mechanoid.net.HttpUrlConnectionResponse;
import com.norterex.mechanoid.net.Parser;
import com.norterex.mechanoid.net.Response;
import com.norterex.mechanoid.net.ServiceException;
import com.norterex.mechanoid.net.ServiceRequest;
import com.norterex.mechanoid.net.ServiceResult;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MockRequestMapper {
    private AssetManager assetManager;
    private boolean mockingEnabled;

    public MockRequestMapper(AssetManager assetManager, boolean mockingEnabled ) {
        this.assetManager = assetManager;
        this.mockingEnabled = mockingEnabled;
    }

    /**
     * Example: with the scenario unset and request class LoginRequest, this opens
     * mocks/default/loginrequest.json and reports status 200.
     */
    private <RESULT extends ServiceResult> Response<RESULT> loadMockResponse(URL url, String requestSimpleName, Parser<RESULT> parser) throws IOException, ServiceException {
        String scenario = getMockScenario();
        String fileName = String.format("mocks/%s/%s.json", scenario, requestSimpleName);
        // A missing asset throws IOException here, which tryMapRequestToMock turns into null.
        InputStream assetInputStream = assetManager.open(fileName);
        int statusCode = parseStatusCode(requestSimpleName);
        HttpURLConnection connection = new MockHttpUrlConnection(url, assetInputStream, statusCode);
        return new HttpUrlConnectionResponse<RESULT>(connection, parser);
    }

    public <REQUEST extends ServiceRequest, RESULT extends ServiceResult> Response<RESULT> tryMapRequestToMock(URL url, REQUEST request, Parser<RESULT> parser) {
        if(mockingEnabled) {
            try {
                String requestSimpleName = request.getClass().getSimpleName().toLowerCase();
                Response<RESULT> result = loadMockResponse(url, requestSimpleName, parser);
                if (result != null)
                    return result;
            } catch (IOException e) {
                // no op - return
            } catch (ServiceException e) {
                // no op - return
            }
        }
        return null;
    }

    private String getMockScenario() {
        String scenario = DebugPreferences.getInstance().getDebugMockScenario();
        // Null or empty falls back to the default folder; any other value is used as the folder
        // name as is.
        return Strings.isNullOrEmpty(scenario) ? "default" : scenario;
    }

    /**
     * The part after the first underscore becomes the status: "login_404" gives 404 and "login"
     * gives 200. A non-numeric suffix makes parseInt throw NumberFormatException, which
     * tryMapRequestToMock does not catch.
     */
    private int parseStatusCode(String fileName){
        String[] arr = fileName.split("_", 2);
        if (arr.length == 2)
            return Integer.parseInt(arr[1].replace(".json", ""));
        return HttpURLConnection.HTTP_OK;
    }
}
