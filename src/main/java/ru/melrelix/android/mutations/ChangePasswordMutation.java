/*
 * Sends the changePassword mutation with a token, the current password and a new password, then
 * decodes user → changePassword into one of three shapes. These are AsUserPasswordChange with
 * success and a new token, AsValidationErrorsList with Error entries holding messages, or a
 * fallback holding only the typename. The constructor checks all three inputs and stores them in
 * Variables, from which the request body is composed together with queryDocument. parse feeds the
 * reply through Data.Mapper, User.Mapper and ChangePassword.Mapper in that order. Every response
 * class keeps a $responseFields array whose indices its marshaller and Mapper share.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ChangePasswordMutation implements Mutation<ChangePasswordMutation.Data, ChangePasswordMutation.Data, ChangePasswordMutation.Variables> {
  /**
   * Returned as is by operationId. It is a fixed string and is not recomputed when QUERY_DOCUMENT
   * changes.
   */
  public static final String OPERATION_ID = "c65760e42fcfc25c7945af150b1acb5ebf672f829fb86f5c6dd9fc5e9210f4bc";

  /**
   * Declares three non-null String variables. The server argument for the new password is
   * new_password while the variable is newPassword, which is why the argument map in User binds
   * them explicitly.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation changePassword($token: String!, $password: String!, $newPassword: String!) {\n"
        + "  user {\n"
        + "    __typename\n"
        + "    changePassword(token: $token, password: $password, new_password: $newPassword) {\n"
        + "      __typename\n"
        + "      ... on UserPasswordChange {\n"
        + "        success\n"
        + "        token\n"
        + "      }\n"
        + "      ... on ValidationErrorsList {\n"
        + "        errors {\n"
        + "          __typename\n"
        + "          messages\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "changePassword";
    }
  };

  private final ChangePasswordMutation.Variables variables;

  /**
   * All three values are checked before Variables is built, so a null fails here and no
   * half-filled mutation exists; empty strings pass unchanged.
   */
  public ChangePasswordMutation(String token, String password, String newPassword) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(password, "password == null");
    Utils.checkNotNull(newPassword, "newPassword == null");
    variables = new ChangePasswordMutation.Variables(token, password, newPassword);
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
  public ChangePasswordMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChangePasswordMutation.Data> responseFieldMapper() {
    return new ChangePasswordMutation.Data.Mapper();
  }

  @Override
  public ChangePasswordMutation.Data wrapData(ChangePasswordMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Reached by every parse overload. ByteString input is first copied into an okio Buffer, and the
   * single-argument forms supply ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<ChangePasswordMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ChangePasswordMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ChangePasswordMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChangePasswordMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses autoPersistQueries false and withQueryDocument true, per the parameter names of the
   * three-argument overload, so the body carries the full query text along with the variables,
   * both passwords included.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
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
   * The setters accept any value, null included. Only build checks them, so a builder lacking any
   * of the three fields fails at build, not at the setter.
   */
  public static final class Builder {
    private String token;

    private String password;

    private String newPassword;

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public Builder newPassword(String newPassword) {
      this.newPassword = newPassword;
      return this;
    }

    public ChangePasswordMutation build() {
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(password, "password == null");
      Utils.checkNotNull(newPassword, "newPassword == null");
      return new ChangePasswordMutation(token, password, newPassword);
    }
  }

  /**
   * Keeps the three variables both as fields, which the marshaller uses, and in an
   * insertion-ordered map, which valueMap exposes read-only. Being transient, the map is left out
   * of Java serialization.
   */
  public static final class Variables extends Operation.Variables {
    private final String token;

    private final String password;

    private final String newPassword;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token, String password, String newPassword) {
      this.token = token;
      this.password = password;
      this.newPassword = newPassword;
      // These keys must match $token, $password and $newPassword in QUERY_DOCUMENT and the
      // variableName values in the argument map in User.
      this.valueMap.put("token", token);
      this.valueMap.put("password", password);
      this.valueMap.put("newPassword", newPassword);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
          writer.writeString("password", password);
          writer.writeString("newPassword", newPassword);
        }
      };
    }
  }

  /**
   * Root of the reply; user is optional and may be null.
   */
  public static class Data implements Operation.Data {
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
          writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One User.Mapper is created per Data.Mapper and reused for every map call.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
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
   * Holds the user object and the changePassword result, which may be null.
   */
  public static class User {
    /**
     * The changePassword entry lists three arguments, each pointing a server argument name at an
     * operation variable; for example, new_password points at newPassword. Renaming a variable
     * means updating its variableName here as well as in Variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("changePassword", "changePassword", new UnmodifiableMapBuilder<String, Object>(3)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
          .build())
        .put("password", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "password")
          .build())
        .put("new_password", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "newPassword")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ChangePassword changePassword;

    public User(String __typename, ChangePassword changePassword) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.changePassword = changePassword;
    }

    public String __typename() {
      return this.__typename;
    }

    public ChangePassword changePassword() {
      return this.changePassword;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null result is written as null instead of calling marshaller on it.
          writer.writeObject($responseFields[1], changePassword != null ? changePassword.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final ChangePassword.Mapper changePasswordFieldMapper = new ChangePassword.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ChangePassword changePassword = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<ChangePassword>() {
          @Override
          public ChangePassword read(ResponseReader reader) {
            return changePasswordFieldMapper.map(reader);
          }
        });
        return new User(__typename, changePassword);
      }
    }
  }

  /**
   * Result type implemented by AsUserPasswordChange, AsValidationErrorsList and the fallback;
   * callers tell them apart by type or by __typename.
   */
  public interface ChangePassword {
    String __typename();

    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<ChangePassword> {
      /**
       * Two fragment entries that both read __typename and differ only in their type condition.
       * readFragment returns null for an entry whose condition does not match the object's
       * typename.
       */
      static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
          ResponseField.Condition.typeCondition(new String[] {"UserPasswordChange"}))),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(
          ResponseField.Condition.typeCondition(new String[] {"ValidationErrorsList"})))
      };

      final AsUserPasswordChange.Mapper asUserPasswordChangeFieldMapper = new AsUserPasswordChange.Mapper();

      final AsValidationErrorsList.Mapper asValidationErrorsListFieldMapper = new AsValidationErrorsList.Mapper();

      final AsUserPasswordChangeValidationErrorsType.Mapper asUserPasswordChangeValidationErrorsTypeFieldMapper = new AsUserPasswordChangeValidationErrorsType.Mapper();

      /**
       * Checks branches in a fixed order: UserPasswordChange, then ValidationErrorsList, then the
       * fallback. For example, typename "ValidationErrorsList" makes the first readFragment return
       * null, so the second builds an AsValidationErrorsList. A typename matching neither reaches
       * the fallback, which never returns null.
       */
      @Override
      public ChangePassword map(ResponseReader reader) {
        final AsUserPasswordChange asUserPasswordChange = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsUserPasswordChange>() {
          @Override
          public AsUserPasswordChange read(ResponseReader reader) {
            return asUserPasswordChangeFieldMapper.map(reader);
          }
        });
        if (asUserPasswordChange != null) {
          return asUserPasswordChange;
        }
        final AsValidationErrorsList asValidationErrorsList = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<AsValidationErrorsList>() {
          @Override
          public AsValidationErrorsList read(ResponseReader reader) {
            return asValidationErrorsListFieldMapper.map(reader);
          }
        });
        if (asValidationErrorsList != null) {
          return asValidationErrorsList;
        }
        return asUserPasswordChangeValidationErrorsTypeFieldMapper.map(reader);
      }
    }
  }

  /**
   * Success branch carrying the success flag and token; both are optional and may be null even
   * when this branch is chosen.
   */
  public static class AsUserPasswordChange implements ChangePassword {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean success;

    final String token;

    public AsUserPasswordChange(String __typename, Boolean success, String token) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
      this.token = token;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public Boolean success() {
      return this.success;
    }

    public String token() {
      return this.token;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], success);
          writer.writeString($responseFields[2], token);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsUserPasswordChange> {
      @Override
      public AsUserPasswordChange map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        final String token = reader.readString($responseFields[2]);
        return new AsUserPasswordChange(__typename, success, token);
      }
    }
  }

  /**
   * Validation branch. errors may be null, and each list element becomes an Error through
   * Error.Mapper.
   */
  public static class AsValidationErrorsList implements ChangePassword {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Error> errors;

    public AsValidationErrorsList(String __typename, List<Error> errors) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.errors = errors;
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public List<Error> errors() {
      return this.errors;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each item is cast to Error before its marshaller is called, so the list must hold
              // only Error instances.
              for (Object item : items) {
                listItemWriter.writeObject(((Error) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsValidationErrorsList> {
      /**
       * One Error.Mapper is shared by every list element and every map call.
       */
      final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public AsValidationErrorsList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Error> errors = reader.readList($responseFields[1], new ResponseReader.ListReader<Error>() {
          @Override
          public Error read(ResponseReader.ListItemReader listItemReader) {
            // Each element is read as a nested object, so errorFieldMapper resolves the Error
            // fields against that element's own reader.
            return listItemReader.readObject(new ResponseReader.ObjectReader<Error>() {
              @Override
              public Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new AsValidationErrorsList(__typename, errors);
      }
    }
  }

  /**
   * One validation error: a required typename and an optional list of message strings.
   */
  public static class Error {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("messages", "messages", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<String> messages;

    public Error(String __typename, List<String> messages) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.messages = messages;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<String> messages() {
      return this.messages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], messages, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Items are cast to String, so a non-string element would throw ClassCastException
                // here.
                listItemWriter.writeString((String) item);
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Error> {
      @Override
      public Error map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<String> messages = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // Messages are read element by element as plain strings, with no further conversion.
            return listItemReader.readString();
          }
        });
        return new Error(__typename, messages);
      }
    }
  }

  /**
   * Fallback branch for any changePassword typename that matches neither condition. It keeps only
   * __typename, so callers get no success flag or error details from it.
   */
  public static class AsUserPasswordChangeValidationErrorsType implements ChangePassword {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    public AsUserPasswordChangeValidationErrorsType(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<AsUserPasswordChangeValidationErrorsType> {
      @Override
      public AsUserPasswordChangeValidationErrorsType map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new AsUserPasswordChangeValidationErrorsType(__typename);
      }
    }
  }
}
