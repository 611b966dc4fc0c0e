/*
 * Builds the sign-in request and reads its reply for Apollo: a fixed GraphQL document with $email
 * and $password, the Variables that serialize them, and one mapper per level of the reply tree.
 * The constructor or Builder checks both strings and fixes them in a Variables object, and
 * composeRequestBody asks OperationRequestBodyComposer to combine the document, OPERATION_ID and
 * those variables. Every parse overload ends in SimpleOperationResponseParser, which hands the
 * reply to Data.Mapper, then User.Mapper, then Auth.Mapper, each reading by position from its own
 * $responseFields array. Only __typename is requested at each level, so the reply shows just
 * whether user and auth came back.
 */
package ru.melrelix.android.queries;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data is both the raw and the wrapped result type, which is why wrapData hands back its argument
 * unchanged.
 */
public final class UserSignInByEmailMutation implements Mutation<UserSignInByEmailMutation.Data, UserSignInByEmailMutation.Data, UserSignInByEmailMutation.Variables> {
  /**
   * Returned by operationId(); depending on the flags given to composeRequestBody, the body
   * composer can send it with the document or in its place.
   */
  public static final String OPERATION_ID = "8fd2a1d66f92a15b4ad9c0cb63558261b42006a24d49e7f5be275e6de9acdf2c";

  /**
   * Minified once, when the class loads, so every request carries the same compact text; its
   * $email and $password must keep the names that Variables and User's argument map use.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation userSignInByEmail($email: String!, $password: String!) {\n"
        + "  user {\n"
        + "    __typename\n"
        + "    auth(email: $email, password: $password) {\n"
        + "      __typename\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Same name as the one after mutation in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "userSignInByEmail";
    }
  };

  private final UserSignInByEmailMutation.Variables variables;

  /**
   * A null email or password fails here, with the given message, before any Variables exist; the
   * Builder routes through this constructor too.
   */
  public UserSignInByEmailMutation(String email, String password) {
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(password, "password == null");
    variables = new UserSignInByEmailMutation.Variables(email, password);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UserSignInByEmailMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserSignInByEmailMutation.Data> responseFieldMapper() {
    return new UserSignInByEmailMutation.Data.Mapper();
  }

  @Override
  public UserSignInByEmailMutation.Data wrapData(UserSignInByEmailMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UserSignInByEmailMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The ByteString and default-adapter overloads all arrive here; the parser reads the JSON
    // reply and maps its data with responseFieldMapper(), starting the Data, User, Auth chain.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UserSignInByEmailMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Writes the bytes into an okio Buffer so the ByteString path reuses the BufferedSource one.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UserSignInByEmailMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserSignInByEmailMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults: no automatic persisted queries and the full document included, so the body holds
    // the text of QUERY_DOCUMENT plus the marshalled variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters take null freely and checks run only in build(), so an unset email or password is
   * reported there; one Builder can build several mutations.
   */
  public static final class Builder {
    private String email;

    private String password;

    Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public UserSignInByEmailMutation build() {
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(password, "password == null");
      return new UserSignInByEmailMutation(email, password);
    }
  }

  /**
   * Holds the two strings in two forms, valueMap for readers of the variables and marshaller for
   * the request writer; both give email first, then password.
   */
  public static final class Variables extends Operation.Variables {
    private final String email;

    private final String password;

    /**
     * transient keeps the map out of Java serialization; LinkedHashMap keeps insertion order,
     * email before password.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String email, String password) {
      this.email = email;
      this.password = password;
      this.valueMap.put("email", email);
      this.valueMap.put("password", password);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variables cannot change after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("email", email);
          writer.writeString("password", password);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only entry, user, is optional (the true flag): a null user in the reply gives Data with
     * a null user. Mapper and marshaller both index this array by position.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final User user;

    public Data(User user) {
      this.user = user;
    }

    public User user() {
      return this.user;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null user is written as a null object, never by calling its marshaller.
          writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object goes to userFieldMapper, one instance reused by every map call of this
        // Mapper.
        final User user = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Data(user);
      }
    }
  }

  public static class User {
    /**
     * The arguments of auth are variable references, not literals: each of email and password
     * names, by variableName, the operation variable of the same name. __typename is required
     * (false) while auth is optional (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("auth", "auth", new UnmodifiableMapBuilder<String, Object>(2)
        .put("email", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "email")
          .build())
        .put("password", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "password")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Auth auth;

    public User(String __typename, Auth auth) {
      // Declared required, so a User without __typename fails here rather than later.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.auth = auth;
    }

    public String __typename() {
      return this.__typename;
    }

    public Auth auth() {
      return this.auth;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], auth != null ? auth.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final Auth.Mapper authFieldMapper = new Auth.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Auth auth = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Auth>() {
          @Override
          public Auth read(ResponseReader reader) {
            return authFieldMapper.map(reader);
          }
        });
        return new User(__typename, auth);
      }
    }
  }

  public static class Auth {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public Auth(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Auth> {
      @Override
      public Auth map(ResponseReader reader) {
        // Only __typename is read; Auth carries nothing else from the reply.
        final String __typename = reader.readString($responseFields[0]);
        return new Auth(__typename);
      }
    }
  }
}
