/*
 * Defines a GraphQL mutation that registers a user from an email and password and returns, under
 * user.registration, either a token result or a list of validation errors. The constructor and
 * Builder require both inputs and store them in Variables, which writes them into the request; the
 * registration field's descriptor binds its email and password arguments to those variables by
 * name. Parsing runs from Data.Mapper through User.Mapper and Registration.Mapper to
 * Fragments.Mapper, which tries two fragments with type conditions on one object, so the object's
 * __typename decides which of Registration and Errors gets filled. Marshalling writes back
 * whatever fragments are present.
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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ru.melrelix.android.fragment.Errors;

public final class UserRegisterMutation implements Mutation<UserRegisterMutation.Data, UserRegisterMutation.Data, UserRegisterMutation.Variables> {
  /**
   * Constant returned by operationId and passed to the request composer with this mutation; it is
   * a fixed literal and does not change when QUERY_DOCUMENT is edited.
   */
  public static final String OPERATION_ID = "ad9524d75bab48af291d1f7190acb72592ea022765038fbcda20a4fdfd6b97a8";

  /**
   * registration can resolve to UserRegistration or ValidationErrorsList; both fragments are
   * spread on it, and under GraphQL rules each one applies only when the object's type matches its
   * "on" type.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation userRegister($email: String!, $password: String!) {\n"
        + "  user {\n"
        + "    __typename\n"
        + "    registration(email: $email, password: $password) {\n"
        + "      __typename\n"
        + "      ...Registration\n"
        + "      ...Errors\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment Registration on UserRegistration {\n"
        + "  __typename\n"
        + "  token\n"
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
      return "userRegister";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables().
   */
  private final UserRegisterMutation.Variables variables;

  public UserRegisterMutation(String email, String password) {
    // Both inputs are checked before Variables is built, so a null email or password throws and no
    // mutation object is created.
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(password, "password == null");
    variables = new UserRegisterMutation.Variables(email, password);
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
  public UserRegisterMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserRegisterMutation.Data> responseFieldMapper() {
    // A new mapper for each call, carrying its own nested child mappers.
    return new UserRegisterMutation.Data.Mapper();
  }

  @Override
  public UserRegisterMutation.Data wrapData(UserRegisterMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UserRegisterMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every other parse overload ends here; the parser builds Data from the response JSON through
    // responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UserRegisterMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UserRegisterMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserRegisterMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to withQueryDocument true and autoPersistQueries false, so the full mutation text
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
     * Both builder fields start null and stay null until their setters run; build() rejects either
     * one still null.
     */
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

    public UserRegisterMutation build() {
      // Repeated in the constructor, so a missing value fails the same way whether the builder is
      // used or not.
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(password, "password == null");
      return new UserRegisterMutation(email, password);
    }
  }

  /**
   * Carries both inputs twice: in fields read by marshaller and in valueMap for lookup by name.
   */
  public static final class Variables extends Operation.Variables {
    private final String email;

    private final String password;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists email before password; transient
     * keeps it out of Java serialization.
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
      // Returns a read-only view of the map, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written under the names the document declares as $email and $password; renaming either
          // on one side alone breaks the binding.
          writer.writeString("email", email);
          writer.writeString("password", password);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Root field with no arguments (null), marked optional (true), so Data may hold a null user.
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
          // A null user is written as a null object rather than left out.
          writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested user object goes to User.Mapper through readObject, and the result is stored
        // in Data without a null check.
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
     * Index 0 is the required __typename; index 1 is registration, whose email and password
     * arguments are variable references to $email and $password and which is marked optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("registration", "registration", new UnmodifiableMapBuilder<String, Object>(2)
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

    final Registration registration;

    public User(String __typename, Registration registration) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Only __typename is checked; registration is optional, so it may stay null.
      this.registration = registration;
    }

    public String __typename() {
      return this.__typename;
    }

    public Registration registration() {
      return this.registration;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Uses descriptor index 1 to match the mapper's read; a null registration is written as
          // a null object.
          writer.writeObject($responseFields[1], registration != null ? registration.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final Registration.Mapper registrationFieldMapper = new Registration.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads registration through descriptor index 1 and maps it with the shared
        // Registration.Mapper.
        final Registration registration = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Registration>() {
          @Override
          public Registration read(ResponseReader reader) {
            return registrationFieldMapper.map(reader);
          }
        });
        return new User(__typename, registration);
      }
    }
  }

  /**
   * The registration result of any of its possible types: __typename names the concrete type, and
   * Fragments holds whichever fragment that type matched.
   */
  public static class Registration {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public Registration(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Fragments itself is required even when neither fragment matched; in that case both of its
      // fields are null.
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
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Holds both possible fragment results, usually only one filled, chosen by __typename.
     */
    public static class Fragments {
      final ru.melrelix.android.fragment.Registration registration;

      final Errors errors;

      public Fragments(ru.melrelix.android.fragment.Registration registration, Errors errors) {
        // Not null-checked, because Fragments.Mapper leaves a fragment null when its type
        // condition does not match.
        this.registration = registration;
        this.errors = errors;
      }

      public ru.melrelix.android.fragment.Registration registration() {
        return this.registration;
      }

      public Errors errors() {
        return this.errors;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Each fragment is written only when present, so a reply that held only Errors writes
            // back only the error fields.
            if (registration != null) {
              writer.writeFragment(registration.marshaller());
            }
            if (errors != null) {
              writer.writeFragment(errors.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Two descriptors on __typename that differ only in their type condition: index 0 applies
         * to UserRegistration and index 1 to ValidationErrorsList. For example, an object whose
         * __typename is ValidationErrorsList fails the first condition and meets the second,
         * giving a null registration and a filled Errors.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            ResponseField.Condition.typeCondition(new String[] {"UserRegistration"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            ResponseField.Condition.typeCondition(new String[] {"ValidationErrorsList"})))
        };

        /**
         * Fully qualified because the enclosing class has its own nested Registration type, which
         * the short name would refer to.
         */
        final ru.melrelix.android.fragment.Registration.Mapper registrationFieldMapper = new ru.melrelix.android.fragment.Registration.Mapper();

        final Errors.Mapper errorsFieldMapper = new Errors.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Both readFragment calls see the same object; each runs its mapper only when that
          // object's __typename meets the descriptor's type condition, otherwise the result is
          // null.
          final ru.melrelix.android.fragment.Registration registration = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ru.melrelix.android.fragment.Registration>() {
            @Override
            public ru.melrelix.android.fragment.Registration read(ResponseReader reader) {
              return registrationFieldMapper.map(reader);
            }
          });
          final Errors errors = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<Errors>() {
            @Override
            public Errors read(ResponseReader reader) {
              return errorsFieldMapper.map(reader);
            }
          });
          // The two results go in together, so a caller checks which of registration() and
          // errors() is non-null.
          return new Fragments(registration, errors);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Registration> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Registration map(ResponseReader reader) {
        // Reads __typename first, then maps the fragments from the same reader, so both come from
        // one JSON object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Registration(__typename, fragments);
      }
    }
  }
}
