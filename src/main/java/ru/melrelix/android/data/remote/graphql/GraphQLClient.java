/*
 * Wraps an Apollo GraphQL client so queries and mutations come back as RxJava 2 Observables. The
 * constructor builds one client with 60-second connect, read and write timeouts, a string adapter
 * for the EMAIL custom scalar, and the server URL from BuildConfig. executeQuery and
 * executeMutation pass responses through dataOrErrors to emit only the data.
 * executeMutationAndGetResponse returns the whole Response for callers that need its errors.
 */
package ru.melrelix.android.data.remote.graphql;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import ru.melrelix.android.BuildConfig;
import ru.melrelix.android.type.CustomType;

public class GraphQLClient {
    private ApolloClient mApolloClient;
    private Map<String, ApolloCall> mCallsMap = new HashMap<>();
    /**
     * Used for both the read and the write timeout.
     */
    private static final int TRANSFER_TIMEOUT_S = 60;
    private static final int CONNECTION_TIMEOUT_S = 60;


    public GraphQLClient() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        okHttpClientBuilder.connectTimeout(CONNECTION_TIMEOUT_S, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(TRANSFER_TIMEOUT_S, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(TRANSFER_TIMEOUT_S, TimeUnit.SECONDS);

        // Decodes the EMAIL scalar from the raw value's string form and encodes it back as a
        // GraphQL string, so callers handle emails as String.
        CustomTypeAdapter<String> emailCustomTypeAdapter = new CustomTypeAdapter<String>() {
            @Override
            public String decode(CustomTypeValue value) {
                return value.value.toString();
            }

            @Override
            public CustomTypeValue encode(String value) {
                return new CustomTypeValue.GraphQLString(value);
            }
        };

        // Every operation runs through this one client, built once here.
        mApolloClient = ApolloClient.builder()
                .okHttpClient(okHttpClientBuilder.build())
                .addCustomTypeAdapter(CustomType.EMAIL, emailCustomTypeAdapter)
                .serverUrl(BuildConfig.GRAPHQL_URL)
                .build();
    }

    public <T, D extends Operation.Data, V extends Operation.Variables> Observable<T> executeQuery(Query<D, T, V> query) {
        // Emits only the data payload; a response with GraphQL errors and no data is emitted as an
        // error carrying those errors.
        return Rx2Apollo.from(mApolloClient.query(query))
                .map(GraphQLClient::dataOrErrors);
    }

    /**
     * Throwing inside map turns the failure into onError; when data and errors are both present
     * the data is emitted and the errors are not reported.
     */
    private static <T> T dataOrErrors(Response<T> response) {
        if (response.data() == null && response.hasErrors()) {
            throw new RuntimeException(response.errors().toString());
        }
        return response.data();
    }


    public <T, D extends Operation.Data, V extends Operation.Variables> Observable<T> executeMutation(Mutation<D, T, V> mutation) {
        return executeMutationAndGetResponse(mutation)
                .map(GraphQLClient::dataOrErrors);
    }

    public <T, D extends Operation.Data, V extends Operation.Variables> Observable<Response<T>> executeMutationAndGetResponse(Mutation<D, T, V> mutation) {
        // GraphQL errors stay inside the emitted Response rather than becoming onError.
        return Rx2Apollo.from(mApolloClient.mutate(mutation));
    }
}
