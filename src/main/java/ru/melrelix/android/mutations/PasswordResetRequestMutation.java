/*
 * Builds the mutation that asks for a password reset for one email address, and decodes its reply.
 * The reply is a single fragment holding a success field. The required email passes through
 * Builder or the constructor into Variables and is serialized next to QUERY_DOCUMENT. Decoding
 * runs from Data.Mapper to User.Mapper, then to PasswordResetRequest.Mapper, which reads
 * __typename and then its one fragment from the same reader. Unlike the password reset reply, the
 * fragment here carries no type condition and must always be present.
 */
package ru.melrelix.android.mutations;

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

import ru.melrelix.android.fragment.PasswordResetRequestFragment;

public final class PasswordResetRequestMutation implements Mutation<PasswordResetRequestMutation.Data, PasswordResetRequestMutation.Data, PasswordResetRequestMutation.Variables> {
  /**
   * Opaque constant returned unchanged from operationId(); it is a literal and is never computed
   * at runtime.
   */
  public static final String OPERATION_ID = "86dd7c47c9366857484bf39b82e5517bea1bea6a3b63789c961e7d6606a3cebd";

  /**
   * The fragment applies to UserPasswordResetRequestForm, and its definition is sent in the same
   * text so the spread resolves.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation passwordResetRequest($email: String!) {\n"
        + "  user {\n"
        + "    __typename\n"
        + "    passwordResetRequest(email: $email) {\n"
        + "      __typename\n"
        + "      ...PasswordResetRequestFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment PasswordResetRequestFragment on UserPasswordResetRequestForm {\n"
        + "  __typename\n"
        + "  success\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "passwordResetRequest";
    }
  };

  private final PasswordResetRequestMutation.Variables variables;

  /**
   * A null email fails here rather than while the request body is being written.
   */
  public PasswordResetRequestMutation(String email) {
    Utils.checkNotNull(email, "email == null");
    variables = new PasswordResetRequestMutation.Variables(email);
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
  public PasswordResetRequestMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PasswordResetRequestMutation.Data> responseFieldMapper() {
    // A new mapper on each call; its nested mappers are created once with it and reused.
    return new PasswordResetRequestMutation.Data.Mapper();
  }

  @Override
  public PasswordResetRequestMutation.Data wrapData(PasswordResetRequestMutation.Data data) {
    // Returns its input unchanged because Data is both the raw and the wrapped type.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<PasswordResetRequestMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // All parse overloads end here. ByteString input is wrapped in an okio Buffer, and the
    // overloads without adapters use ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PasswordResetRequestMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PasswordResetRequestMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PasswordResetRequestMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // With these defaults, persisted queries are off and the full document, fragment included, is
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
     * Stays null until email() is called; build() rejects the null.
     */
    private String email;

    Builder() {
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    /**
     * A missing email() call fails here with "email == null" before construction.
     */
    public PasswordResetRequestMutation build() {
      Utils.checkNotNull(email, "email == null");
      return new PasswordResetRequestMutation(email);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String email;

    /**
     * Holds the single email entry, filled once in the constructor; transient keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String email) {
      this.email = email;
      this.valueMap.put("email", email);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the one declared variable under the name the query uses, $email.
          writer.writeString("email", email);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * user is a nullable object; a JSON null gives a Data whose user is null.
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
          // A null user is written as an explicit null.
          writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback runs only for a present user object and receives a reader positioned inside
        // it.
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
     * __typename is required. passwordResetRequest is nullable and takes its email argument from
     * the variable named email, not from a stored value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("passwordResetRequest", "passwordResetRequest", new UnmodifiableMapBuilder<String, Object>(1)
        .put("email", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "email")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final PasswordResetRequest passwordResetRequest;

    public User(String __typename, PasswordResetRequest passwordResetRequest) {
      // __typename is mandatory; its absence throws here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.passwordResetRequest = passwordResetRequest;
    }

    public String __typename() {
      return this.__typename;
    }

    public PasswordResetRequest passwordResetRequest() {
      return this.passwordResetRequest;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], passwordResetRequest != null ? passwordResetRequest.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * Created once per User.Mapper and reused for each read.
       */
      final PasswordResetRequest.Mapper passwordResetRequestFieldMapper = new PasswordResetRequest.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final PasswordResetRequest passwordResetRequest = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PasswordResetRequest>() {
          @Override
          public PasswordResetRequest read(ResponseReader reader) {
            return passwordResetRequestFieldMapper.map(reader);
          }
        });
        return new User(__typename, passwordResetRequest);
      }
    }
  }

  public static class PasswordResetRequest {
    /**
     * Only __typename is listed; the fragment fields are read through Fragments.Mapper from the
     * same reader.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public PasswordResetRequest(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // fragments is required, and the Fragments constructor in turn requires its single fragment.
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
          // The fragment's fields follow __typename in the same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static class Fragments {
      final PasswordResetRequestFragment passwordResetRequestFragment;

      public Fragments(PasswordResetRequestFragment passwordResetRequestFragment) {
        // The constructor rejects a null fragment, so every Fragments built here holds one.
        this.passwordResetRequestFragment = Utils.checkNotNull(passwordResetRequestFragment, "passwordResetRequestFragment == null");
      }

      public PasswordResetRequestFragment passwordResetRequestFragment() {
        return this.passwordResetRequestFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (passwordResetRequestFragment != null) {
              // The fragment's fields are written into the current object rather than under a
              // nested key.
              writer.writeFragment(passwordResetRequestFragment.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * This entry has no type condition, so the fragment is read whatever the object's
         * __typename is.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final PasswordResetRequestFragment.Mapper passwordResetRequestFragmentFieldMapper = new PasswordResetRequestFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // This reads from the same reader as PasswordResetRequest.Mapper, so the fragment sees
          // this object's own fields.
          final PasswordResetRequestFragment passwordResetRequestFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<PasswordResetRequestFragment>() {
            @Override
            public PasswordResetRequestFragment read(ResponseReader reader) {
              return passwordResetRequestFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(passwordResetRequestFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PasswordResetRequest> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PasswordResetRequest map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // __typename first, then the fragment, both from the current reader position.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PasswordResetRequest(__typename, fragments);
      }
    }
  }
}
