/*
 * Builds the password reset mutation, which submits a code, an email and a new password, and
 * decodes its reply. The reply holds either a success payload or a list of validation errors. The
 * three required strings pass through Builder or the constructor into Variables and are serialized
 * next to QUERY_DOCUMENT. Decoding runs top-down: Data.Mapper reads the nullable user, User.Mapper
 * reads the nullable resetPassword, and ResetPassword.Mapper reads __typename before
 * Fragments.Mapper chooses the fragment whose type condition matches. Marshallers replay the same
 * tables to write objects back.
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ru.melrelix.android.fragment.Errors;
import ru.melrelix.android.fragment.UserPasswordResetFragment;

public final class PasswordResetMutation implements Mutation<PasswordResetMutation.Data, PasswordResetMutation.Data, PasswordResetMutation.Variables> {
  /**
   * Opaque constant returned unchanged from operationId(); it is a literal and is never computed
   * at runtime.
   */
  public static final String OPERATION_ID = "b714e40cf4bcf5bac338495d9b9dfd54df738b15ad9ef6e1b8d4c49bbec4f87c";

  /**
   * The fragment definitions travel in the same text as the operation, so the
   * ...UserPasswordResetFragment and ...Errors spreads resolve. resetPassword can be a
   * UserPasswordReset or a ValidationErrorsList, and __typename is selected at every level so the
   * reply shows which one arrived.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation passwordReset($code: String!, $email: String!, $password: String!) {\n"
        + "  user {\n"
        + "    __typename\n"
        + "    resetPassword(code: $code, email: $email, password: $password) {\n"
        + "      __typename\n"
        + "      ...UserPasswordResetFragment\n"
        + "      ...Errors\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment UserPasswordResetFragment on UserPasswordReset {\n"
        + "  __typename\n"
        + "  success\n"
        + "}\n"
        + "fragment Errors on ValidationErrorsList {\n"
        + "  __typename\n"
        + "  errors {\n"
        + "    __typename\n"
        + "    field\n"
        + "    messages\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "passwordReset";
    }
  };

  private final PasswordResetMutation.Variables variables;

  /**
   * All three values are checked before Variables is built, so a null in any of them fails at once
   * with a message naming that field.
   */
  public PasswordResetMutation(String code, String email, String password) {
    Utils.checkNotNull(code, "code == null");
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(password, "password == null");
    variables = new PasswordResetMutation.Variables(code, email, password);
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
  public PasswordResetMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PasswordResetMutation.Data> responseFieldMapper() {
    // A new mapper on each call; its nested User.Mapper and deeper mappers are created once with
    // it and reused.
    return new PasswordResetMutation.Data.Mapper();
  }

  @Override
  public PasswordResetMutation.Data wrapData(PasswordResetMutation.Data data) {
    // Returns its input unchanged because Data is both the raw and the wrapped type here.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<PasswordResetMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // All parse overloads end here. ByteString input is wrapped in an okio Buffer, and the
    // overloads without adapters use ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PasswordResetMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PasswordResetMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PasswordResetMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // With these defaults, persisted queries are off and the whole document, fragments included,
    // is sent.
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
     * Builder fields start as null, and build() rejects any that was never set.
     */
    private String code;

    private String email;

    private String password;

    Builder() {
    }

    public Builder code(String code) {
      this.code = code;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    /**
     * Each unset field fails here with its own message; the constructor then runs the same checks
     * again.
     */
    public PasswordResetMutation build() {
      Utils.checkNotNull(code, "code == null");
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(password, "password == null");
      return new PasswordResetMutation(code, email, password);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String code;

    private final String email;

    private final String password;

    /**
     * Insertion order is code, email, password, the same order that marshaller uses and the query
     * declares.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String code, String email, String password) {
      this.code = code;
      this.email = email;
      this.password = password;
      this.valueMap.put("code", code);
      this.valueMap.put("email", email);
      this.valueMap.put("password", password);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so the values sent cannot be changed through this map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Every value reached this point through the constructor's null checks, so each write
          // receives a non-null String.
          writer.writeString("code", code);
          writer.writeString("email", email);
          writer.writeString("password", password);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * user is nullable, so a null user in the reply becomes a null field instead of an error.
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
          // A null user is written as an explicit null, not skipped.
          writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback runs only for a present user object; a JSON null yields null directly.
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
     * __typename is required. resetPassword is a nullable object whose three arguments name the
     * operation variables rather than holding their values.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("resetPassword", "resetPassword", new UnmodifiableMapBuilder<String, Object>(3)
        .put("code", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "code")
          .build())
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

    final ResetPassword resetPassword;

    public User(String __typename, ResetPassword resetPassword) {
      // __typename is mandatory; its absence throws here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.resetPassword = resetPassword;
    }

    public String __typename() {
      return this.__typename;
    }

    public ResetPassword resetPassword() {
      return this.resetPassword;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], resetPassword != null ? resetPassword.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * Created once per User.Mapper and reused for each resetPassword read.
       */
      final ResetPassword.Mapper resetPasswordFieldMapper = new ResetPassword.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ResetPassword resetPassword = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ResetPassword>() {
          @Override
          public ResetPassword read(ResponseReader reader) {
            return resetPasswordFieldMapper.map(reader);
          }
        });
        return new User(__typename, resetPassword);
      }
    }
  }

  public static class ResetPassword {
    /**
     * Only __typename is listed here. The fragment fields are not in this table; Fragments.Mapper
     * reads them from the same reader.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public ResetPassword(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // fragments must itself be non-null, but either field inside it can be null.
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
          // Fragment fields are written into the same object right after __typename, not nested
          // under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * When built by its mapper, at most one field is non-null because each field is guarded by a
     * different type condition. For a UserPasswordReset, errors is null; for a
     * ValidationErrorsList, userPasswordResetFragment is null.
     */
    public static class Fragments {
      final UserPasswordResetFragment userPasswordResetFragment;

      final Errors errors;

      public Fragments(UserPasswordResetFragment userPasswordResetFragment, Errors errors) {
        this.userPasswordResetFragment = userPasswordResetFragment;
        this.errors = errors;
      }

      public UserPasswordResetFragment userPasswordResetFragment() {
        return this.userPasswordResetFragment;
      }

      public Errors errors() {
        return this.errors;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The null checks skip the fragment that did not match. The one that did match writes
            // its fields into the current object.
            if (userPasswordResetFragment != null) {
              writer.writeFragment(userPasswordResetFragment.marshaller());
            }
            if (errors != null) {
              writer.writeFragment(errors.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Both entries read __typename with a type condition, so a fragment is read only when the
         * object's type matches. Example: __typename "ValidationErrorsList" leaves the first entry
         * null and fills errors.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            ResponseField.Condition.typeCondition(new String[] {"UserPasswordReset"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            ResponseField.Condition.typeCondition(new String[] {"ValidationErrorsList"})))
        };

        final UserPasswordResetFragment.Mapper userPasswordResetFragmentFieldMapper = new UserPasswordResetFragment.Mapper();

        final Errors.Mapper errorsFieldMapper = new Errors.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // This uses the same reader as ResetPassword.Mapper, so the fragment mapper sees the
          // resetPassword object's own fields.
          final UserPasswordResetFragment userPasswordResetFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserPasswordResetFragment>() {
            @Override
            public UserPasswordResetFragment read(ResponseReader reader) {
              return userPasswordResetFragmentFieldMapper.map(reader);
            }
          });
          final Errors errors = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<Errors>() {
            @Override
            public Errors read(ResponseReader reader) {
              return errorsFieldMapper.map(reader);
            }
          });
          return new Fragments(userPasswordResetFragment, errors);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ResetPassword> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ResetPassword map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // __typename is read first. Fragments are then mapped from the same reader, not from a
        // nested object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ResetPassword(__typename, fragments);
      }
    }
  }
}
