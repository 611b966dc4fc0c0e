/*
 * Sends a GraphQL mutation that calls user.updateUserProfile with a required token and nine
 * optional profile fields, and maps the reply. The optional arguments travel as Input wrappers, so
 * each one is absent (left out of the request), present with a value, or present with null.
 * Variables applies that choice consistently to valueMap and to the marshaller. Parsing runs Data,
 * User and UpdateUserProfile mappers. The last one fills a Fragments holder with either a
 * UserProfile or an Errors fragment, depending on the returned object's __typename.
 */
package ru.melrelix.android.mutations;

import com.apollographql.apollo.api.Input;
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
import ru.melrelix.android.fragment.UserProfile;

public final class UpdateUserProfileMutation implements Mutation<UpdateUserProfileMutation.Data, UpdateUserProfileMutation.Data, UpdateUserProfileMutation.Variables> {
  public static final String OPERATION_ID = "2401398ffba6881bf652080cd3979d86c3b0bfbd307353a5e146027d4ca6860d";

  /**
   * updateUserProfile spreads two fragments on different types. The result is either a UserProfile
   * or a ValidationErrorsList, and the mappers below try both. Every variable except $token is
   * nullable, which is what allows Input.absent() to leave it out.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation updateUserProfile($token: String!, $firstname: String, $middlename: String, $lastname: String, $phone: String, $cityId: Int, $birthday: Int, $carModel: String, $carModification: String, $carYear: String) {\n"
        + "  user {\n"
        + "    __typename\n"
        + "    updateUserProfile(token: $token, firstname: $firstname, middlename: $middlename, lastname: $lastname, phone: $phone, city_id: $cityId, birthday: $birthday, car_model: $carModel, car_modification: $carModification, car_year: $carYear) {\n"
        + "      __typename\n"
        + "      ...UserProfile\n"
        + "      ...Errors\n"
        + "    }\n"
        + "  }\n"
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
      return "updateUserProfile";
    }
  };

  private final UpdateUserProfileMutation.Variables variables;

  /**
   * Each Input wrapper must itself be non-null, even for fields that will not be sent. To leave a
   * field out, pass Input.absent(), not null. Only token is a plain String.
   */
  public UpdateUserProfileMutation(String token, Input<String> firstname, Input<String> middlename, Input<String> lastname, Input<String> phone, Input<Integer> cityId, Input<Integer> birthday, Input<String> carModel, Input<String> carModification, Input<String> carYear) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(firstname, "firstname == null");
    Utils.checkNotNull(middlename, "middlename == null");
    Utils.checkNotNull(lastname, "lastname == null");
    Utils.checkNotNull(phone, "phone == null");
    Utils.checkNotNull(cityId, "cityId == null");
    Utils.checkNotNull(birthday, "birthday == null");
    Utils.checkNotNull(carModel, "carModel == null");
    Utils.checkNotNull(carModification, "carModification == null");
    Utils.checkNotNull(carYear, "carYear == null");
    // Variables decides from each wrapper's defined flag which entries reach the request.
    variables = new UpdateUserProfileMutation.Variables(token, firstname, middlename, lastname, phone, cityId, birthday, carModel, carModification, carYear);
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
  public UpdateUserProfileMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateUserProfileMutation.Data> responseFieldMapper() {
    // New Data.Mapper per call, with User, UpdateUserProfile and Fragments mappers built in its
    // fields.
    return new UpdateUserProfileMutation.Data.Mapper();
  }

  @Override
  public UpdateUserProfileMutation.Data wrapData(UpdateUserProfileMutation.Data data) {
    // Parsed and wrapped data are the same class, so no conversion happens.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UpdateUserProfileMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The ByteString and default-adapter overloads all delegate here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateUserProfileMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateUserProfileMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateUserProfileMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults: no automatic persisted query, full query document included.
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
   * Every optional field starts as Input.absent(). A setter that is never called leaves that
   * variable out of both valueMap and the request body.
   */
  public static final class Builder {
    private String token;

    private Input<String> firstname = Input.absent();

    private Input<String> middlename = Input.absent();

    private Input<String> lastname = Input.absent();

    private Input<String> phone = Input.absent();

    private Input<Integer> cityId = Input.absent();

    private Input<Integer> birthday = Input.absent();

    private Input<String> carModel = Input.absent();

    private Input<String> carModification = Input.absent();

    private Input<String> carYear = Input.absent();

    Builder() {
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder firstname(String firstname) {
      // fromNullable marks the input as defined even when the argument is null. So firstname(null)
      // sends an explicit JSON null, while never calling firstname() sends nothing for it. The
      // same rule applies to every setter below.
      this.firstname = Input.fromNullable(firstname);
      return this;
    }

    public Builder middlename(String middlename) {
      this.middlename = Input.fromNullable(middlename);
      return this;
    }

    public Builder lastname(String lastname) {
      this.lastname = Input.fromNullable(lastname);
      return this;
    }

    public Builder phone(String phone) {
      this.phone = Input.fromNullable(phone);
      return this;
    }

    public Builder cityId(Integer cityId) {
      // Takes a boxed Integer so that null can be passed on purpose and sent as null.
      this.cityId = Input.fromNullable(cityId);
      return this;
    }

    public Builder birthday(Integer birthday) {
      this.birthday = Input.fromNullable(birthday);
      return this;
    }

    public Builder carModel(String carModel) {
      this.carModel = Input.fromNullable(carModel);
      return this;
    }

    public Builder carModification(String carModification) {
      this.carModification = Input.fromNullable(carModification);
      return this;
    }

    public Builder carYear(String carYear) {
      this.carYear = Input.fromNullable(carYear);
      return this;
    }

    public UpdateUserProfileMutation build() {
      // Only token can be missing here, because the Input fields start as absent rather than null.
      Utils.checkNotNull(token, "token == null");
      return new UpdateUserProfileMutation(token, firstname, middlename, lastname, phone, cityId, birthday, carModel, carModification, carYear);
    }
  }

  /**
   * valueMap always holds token, plus only the inputs whose defined flag is set. Example: token
   * "t" with firstname("Ann") and phone(null) gives {token=t, firstname=Ann, phone=null}. The
   * other seven keys are missing.
   */
  public static final class Variables extends Operation.Variables {
    private final String token;

    private final Input<String> firstname;

    private final Input<String> middlename;

    private final Input<String> lastname;

    private final Input<String> phone;

    private final Input<Integer> cityId;

    private final Input<Integer> birthday;

    private final Input<String> carModel;

    private final Input<String> carModification;

    private final Input<String> carYear;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String token, Input<String> firstname, Input<String> middlename, Input<String> lastname, Input<String> phone, Input<Integer> cityId, Input<Integer> birthday, Input<String> carModel, Input<String> carModification, Input<String> carYear) {
      this.token = token;
      this.firstname = firstname;
      this.middlename = middlename;
      this.lastname = lastname;
      this.phone = phone;
      this.cityId = cityId;
      this.birthday = birthday;
      this.carModel = carModel;
      this.carModification = carModification;
      this.carYear = carYear;
      this.valueMap.put("token", token);
      // Skipping undefined inputs keeps their keys out of the map entirely. That is different from
      // storing a null value.
      if (firstname.defined) {
        this.valueMap.put("firstname", firstname.value);
      }
      if (middlename.defined) {
        this.valueMap.put("middlename", middlename.value);
      }
      if (lastname.defined) {
        this.valueMap.put("lastname", lastname.value);
      }
      if (phone.defined) {
        this.valueMap.put("phone", phone.value);
      }
      if (cityId.defined) {
        this.valueMap.put("cityId", cityId.value);
      }
      if (birthday.defined) {
        this.valueMap.put("birthday", birthday.value);
      }
      if (carModel.defined) {
        this.valueMap.put("carModel", carModel.value);
      }
      if (carModification.defined) {
        this.valueMap.put("carModification", carModification.value);
      }
      if (carYear.defined) {
        this.valueMap.put("carYear", carYear.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view. Its keys match exactly the variables that marshaller() writes.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // token is written unconditionally. Each optional field is written only when defined,
          // mirroring the valueMap checks. Adding a variable therefore means updating both blocks,
          // the document, and the argument map in User.$responseFields.
          writer.writeString("token", token);
          if (firstname.defined) {
            writer.writeString("firstname", firstname.value);
          }
          if (middlename.defined) {
            writer.writeString("middlename", middlename.value);
          }
          if (lastname.defined) {
            writer.writeString("lastname", lastname.value);
          }
          if (phone.defined) {
            writer.writeString("phone", phone.value);
          }
          if (cityId.defined) {
            // cityId.value can be null here when the caller used cityId(null). A defined null is
            // still written, as null.
            writer.writeInt("cityId", cityId.value);
          }
          if (birthday.defined) {
            writer.writeInt("birthday", birthday.value);
          }
          if (carModel.defined) {
            writer.writeString("carModel", carModel.value);
          }
          if (carModification.defined) {
            writer.writeString("carModification", carModification.value);
          }
          if (carYear.defined) {
            writer.writeString("carYear", carYear.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * user is nullable at the root, so Data can hold null.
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
          // Writes null for user when it is missing, instead of calling a marshaller.
          writer.writeObject($responseFields[0], user != null ? user.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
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

  public static class User {
    /**
     * The ten-entry argument map mirrors the document's call, linking server names such as
     * city_id, car_model and car_year to the camelCase variables that supply them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("updateUserProfile", "updateUserProfile", new UnmodifiableMapBuilder<String, Object>(10)
        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "token")
          .build())
        .put("firstname", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "firstname")
          .build())
        .put("middlename", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "middlename")
          .build())
        .put("lastname", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "lastname")
          .build())
        .put("phone", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "phone")
          .build())
        .put("city_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "cityId")
          .build())
        .put("birthday", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "birthday")
          .build())
        .put("car_model", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "carModel")
          .build())
        .put("car_modification", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "carModification")
          .build())
        .put("car_year", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "carYear")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final UpdateUserProfile updateUserProfile;

    public User(String __typename, UpdateUserProfile updateUserProfile) {
      // __typename must be present. updateUserProfile may be null because its field is marked
      // nullable.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.updateUserProfile = updateUserProfile;
    }

    public String __typename() {
      return this.__typename;
    }

    public UpdateUserProfile updateUserProfile() {
      return this.updateUserProfile;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], updateUserProfile != null ? updateUserProfile.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final UpdateUserProfile.Mapper updateUserProfileFieldMapper = new UpdateUserProfile.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The nested reader delegates to the UpdateUserProfile mapper, which is built once per
        // User.Mapper.
        final UpdateUserProfile updateUserProfile = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateUserProfile>() {
          @Override
          public UpdateUserProfile read(ResponseReader reader) {
            return updateUserProfileFieldMapper.map(reader);
          }
        });
        return new User(__typename, updateUserProfile);
      }
    }
  }

  public static class UpdateUserProfile {
    /**
     * Only __typename is a direct field. Profile data and validation errors both arrive through
     * fragments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    public UpdateUserProfile(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // fragments must exist, but either fragment inside it may be null.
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
          // Fragment fields are written into this object next to __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Each fragment is filled only when the object's __typename matches its type condition.
     * UserProfile and ValidationErrorsList are different names, so one object fills at most one of
     * them, and callers must null-check both.
     */
    public static class Fragments {
      final UserProfile userProfile;

      final Errors errors;

      public Fragments(UserProfile userProfile, Errors errors) {
        this.userProfile = userProfile;
        this.errors = errors;
      }

      public UserProfile userProfile() {
        return this.userProfile;
      }

      public Errors errors() {
        return this.errors;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes whichever fragments are present, UserProfile first and then Errors. Both are
            // merged into the same object.
            if (userProfile != null) {
              writer.writeFragment(userProfile.marshaller());
            }
            if (errors != null) {
              writer.writeFragment(errors.marshaller());
            }
          }
        };
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Two pseudo-fields with the same __typename key that differ only in their type condition.
         * map() picks them by index (0 for UserProfile, 1 for ValidationErrorsList), so reordering
         * the array would swap the fragments.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            ResponseField.Condition.typeCondition(new String[] {"UserProfile"}))),
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(
            ResponseField.Condition.typeCondition(new String[] {"ValidationErrorsList"})))
        };

        final UserProfile.Mapper userProfileFieldMapper = new UserProfile.Mapper();

        final Errors.Mapper errorsFieldMapper = new Errors.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Example: with __typename "ValidationErrorsList", userProfile comes back null and
          // errors is filled. With "UserProfile" it is the reverse.
          final UserProfile userProfile = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<UserProfile>() {
            @Override
            public UserProfile read(ResponseReader reader) {
              return userProfileFieldMapper.map(reader);
            }
          });
          final Errors errors = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<Errors>() {
            @Override
            public Errors read(ResponseReader reader) {
              return errorsFieldMapper.map(reader);
            }
          });
          return new Fragments(userProfile, errors);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateUserProfile> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UpdateUserProfile map(ResponseReader reader) {
        // __typename is read first, and then the fragments are read from the same reader, since
        // their fields sit on this object. Fragments.Mapper always returns an object, which meets
        // the constructor's non-null check.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UpdateUserProfile(__typename, fragments);
      }
    }
  }
}
