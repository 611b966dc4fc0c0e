/*
 * Defines a GraphQL query that takes one required token string and fetches the matching user,
 * widened by UserFragment, which in the query text pulls in the File and UserProfile fragments.
 * The constructor or Builder checks the token and stores it in Variables, which serves both the
 * valueMap and the marshaller that writes the request input. The user field's descriptor binds its
 * token argument to that variable by name, so the names in the document, the descriptor and the
 * marshaller must agree. Parsing goes from SimpleOperationResponseParser through Data.Mapper,
 * User.Mapper, Fragments.Mapper and UserFragment.Mapper, and marshalling walks the same path.
 */
package ru.melrelix.android.queries;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

import ru.melrelix.android.fragment.UserFragment;

public final class UserQuery implements Query<UserQuery.Data, UserQuery.Data, UserQuery.Variables> {
  /**
   * Constant returned by operationId and passed to the request composer along with this query; it
   * does not follow edits to QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "e02af2b4a4fd6e6ea1047dd57b27b6200044621d5717126ceea031aa39725438";

  /**
   * The operation comes first and the fragment definitions follow; UserFragment spreads File and
   * UserProfile, so all three definitions must stay in the document for the spreads to resolve.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query User($token: String!) {\n"
        + "  user(token: $token) {\n"
        + "    __typename\n"
        + "    ...UserFragment\n"
        + "  }\n"
        + "}\n"
        + "fragment UserFragment on User {\n"
        + "  __typename\n"
        + "  id\n"
        + "  email\n"
        + "  access_token\n"
        + "  status\n"
        + "  files {\n"
        + "    __typename\n"
        + "    ...File\n"
        + "  }\n"
        + "  userProfile {\n"
        + "    __typename\n"
        + "    ...UserProfile\n"
        + "  }\n"
        + "}\n"
        + "fragment File on File {\n"
        + "  __typename\n"
        + "  id\n"
        + "  path\n"
        + "  title\n"
        + "  description\n"
        + "  is_main\n"
        + "  type\n"
        + "  filename\n"
        + "  size\n"
        + "}\n"
        + "fragment UserProfile on UserProfile {\n"
        + "  __typename\n"
        + "  id\n"
        + "  firstname\n"
        + "  middlename\n"
        + "  lastname\n"
        + "  phone\n"
        + "  birthday\n"
        + "  car_model\n"
        + "  car_modification\n"
        + "  car_year\n"
        + "  user {\n"
        + "    __typename\n"
        + "    email\n"
        + "  }\n"
        + "  city {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "User";
    }
  };

  /**
   * Created once in the constructor; variables() returns this same instance on every call.
   */
  private final UserQuery.Variables variables;

  public UserQuery(String token) {
    // A null token throws here, before any Variables object exists.
    Utils.checkNotNull(token, "token == null");
    variables = new UserQuery.Variables(token);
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
  public UserQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserQuery.Data> responseFieldMapper() {
    // A new mapper for each call, with its own nested child mappers.
    return new UserQuery.Data.Mapper();
  }

  @Override
  public UserQuery.Data wrapData(UserQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UserQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // All other parse overloads end here; the parser builds Data from the response JSON through
    // responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UserQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UserQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to withQueryDocument true and autoPersistQueries false, so the full query text is
    // sent.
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

  public static final class Builder {
    /**
     * Stays null until token() is called, and build() rejects a null token.
     */
    private String token;

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public UserQuery build() {
      // The constructor repeats this check, so a missing token fails with the same message
      // whichever path is used.
      Utils.checkNotNull(token, "token == null");
      return new UserQuery(token);
    }
  }

  /**
   * Keeps the token twice: in a field for marshaller and in valueMap for callers that look
   * variables up by name.
   */
  public static final class Variables extends Operation.Variables {
    private final String token;

    /**
     * LinkedHashMap keeps keys in insertion order; transient keeps the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token) {
      this.token = token;
      this.valueMap.put("token", token);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the token under the name the document declares as $token.
          writer.writeString("token", token);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The user field's token argument is a variable reference: the inner map with kind Variable
     * and variableName token tells Apollo to use the value of $token for it. The true argument
     * marks the field optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("user", "user", new UnmodifiableMapBuilder<String, Object>(1)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final User user;

    public Data(User user) {
      // Not null-checked, since user is optional and a reply may carry null for it.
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
          // A null user is written as a null object rather than left out of the output.
          writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested user object is handed to User.Mapper through readObject, and the result is
        // stored as is in Data.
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

  /**
   * The returned user: its __typename and the UserFragment fields, kept in Fragments.
   */
  public static class User {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public User(String __typename, Fragments fragments) {
      // Both parts must be present; null for either throws while the reply is being mapped.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields go into the same writer straight after __typename, the order in which
          // the mapper reads them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final UserFragment userFragment;

      public Fragments(UserFragment userFragment) {
        this.userFragment = Utils.checkNotNull(userFragment, "userFragment == null");
      }

      public UserFragment userFragment() {
        return this.userFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (userFragment != null) {
              writer.writeFragment(userFragment.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * No type conditions, so UserFragment is read for every user object whatever its
         * __typename.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final UserFragment.Mapper userFragmentFieldMapper = new UserFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment gives UserFragment.Mapper a reader over the same user object, which reads
          // the fragment's fields, including the nested files and userProfile, from it.
          final UserFragment userFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserFragment>() {
            @Override
            public UserFragment read(ResponseReader reader) {
              return userFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(userFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public User map(ResponseReader reader) {
        // Reads __typename first, then maps the fragments from the same reader, so both come from
        // one JSON object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new User(__typename, fragments);
      }
    }
  }
}
