/*
 * Carries the outcome of a list request, either a result list or an exception. Each constructor
 * sets one and nulls the other, and callers treat a null error as success.
 */
package es.pelvovio.ieca.sepim.network;

import java.util.List;

public class ApiListResponse<S> {
    private List<S> results;
    private Exception error;

    public ApiListResponse(List<S> results){
        this.results = results;
        this.error = null;
    }
    public ApiListResponse(Exception error){
        this.error = error;
        this.results = null;
    }
    public List<S> getResultList() {
        return results;
    }

    public void setResultList(List results){
        this.results = results;
    }

    public Exception getError() {
        return error;
    }

    public void setError(Exception error) {
        this.error = error;
    }

}
