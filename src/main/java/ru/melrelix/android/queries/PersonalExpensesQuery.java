/*
 * Defines a GraphQL query that fetches one page of personal expenses for a token, with optional
 * filters for category, date range and car. The caller builds it through Builder or the
 * constructor, which store the values in Variables. Variables exposes them as an ordered map and
 * as a marshaller that writes only the optional filters whose Input is defined. Responses go
 * through parse to the library parser, which uses Data.Mapper to read the expense list. Each item
 * is read by PersonalExpense.Mapper, which reads __typename and then hands the same reader to
 * Fragments.Mapper and PersonalExpenseFragment.Mapper; the marshallers write that tree back out in
 * the same shape.
 */
package ru.melrelix.android.queries;

import com.apollographql.apollo.api.Input;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import ru.melrelix.android.fragment.PersonalExpenseFragment;

/**
 * The data and wrapped-data type parameters are the same class, so wrapData can hand back its
 * argument unchanged.
 */
public final class PersonalExpensesQuery implements Query<PersonalExpensesQuery.Data, PersonalExpensesQuery.Data, PersonalExpensesQuery.Variables> {
	public static final String OPERATION_ID = "54dae8ea82a09cf6ff8e459bfa1c1b250bad5eba93b23075a1d8b5dcf32c2c81";

	/**
	 * Minified once at class initialisation; the document spreads PersonalExpenseFragment, which
	 * spreads File, so both fragment definitions must travel in the same string for the server to
	 * resolve them.
	 */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
			"query PersonalExpenses($token: String!, $page: Int!, $pageSize: Int!, $category: Int, $dateStart: Int, $dateEnd: Int, $personalCarId: Int) {\n  personalExpenses(token: $token, page: $page, pageSize: $pageSize, category: $category, dateStart: $dateStart, dateEnd: $dateEnd, personal_car_id: $personalCarId) {\n    __typename\n    ...PersonalExpenseFragment\n  }\n}\nfragment PersonalExpenseFragment on PersonalExpense {\n  __typename\n  id\n  user_id\n  create_date\n  price\n  personal_car_id\n  images {\n    __typename\n    ...File\n  }\n  mileage\n  category\n  category_title\n  description\n  personalCar {\n    __typename\n    title\n  }\n}\nfragment File on File {\n  __typename\n  id\n  path\n  title\n  description\n  is_main\n  type\n  filename\n  size\n}"
	);

	public static final OperationName OPERATION_NAME = new OperationName() {
		public String name() {
			return "PersonalExpenses";
		}
	};

	private final PersonalExpensesQuery.Variables variables;

	/**
	 * The optional filters must be non-null Input objects, even when they carry no value; an
	 * absent Input is how a filter is left out. page and pageSize are primitives, so they cannot
	 * be null, and no range check is made: page 0 or a negative pageSize is sent as given.
	 */
	public PersonalExpensesQuery(String token, int page, int pageSize, Input<Integer> category, Input<Integer> dateStart, Input<Integer> dateEnd, Input<Integer> personalCarId) {
		Utils.checkNotNull(token, "token == null");
		Utils.checkNotNull(category, "category == null");
		Utils.checkNotNull(dateStart, "dateStart == null");
		Utils.checkNotNull(dateEnd, "dateEnd == null");
		Utils.checkNotNull(personalCarId, "personalCarId == null");
		// Variables is built only after every null check has passed, so a half-valid query never
		// exists.
		this.variables = new PersonalExpensesQuery.Variables(token, page, pageSize, category, dateStart, dateEnd, personalCarId);
	}

	public String queryDocument() {
		return QUERY_DOCUMENT;
	}

	public PersonalExpensesQuery.Variables variables() {
		return this.variables;
	}

	public ResponseFieldMapper<PersonalExpensesQuery.Data> responseFieldMapper() {
		return new PersonalExpensesQuery.Data.Mapper();
	}

	public static Builder builder() {
		return new Builder();
	}

	public OperationName name() {
		return OPERATION_NAME;
	}

	public Response<PersonalExpensesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
	}

	public Response<PersonalExpensesQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		// Wraps the bytes in a fresh Buffer so the same source-based parse path does the work.
		return this.parse((new Buffer()).write(byteString), scalarTypeAdapters);
	}

	/**
	 * Uses the default scalar adapters, which is enough because every variable and field this
	 * query reads through them is a built-in scalar.
	 */
	public Response<PersonalExpensesQuery.Data> parse(BufferedSource source) throws IOException {
		return this.parse(source, ScalarTypeAdapters.DEFAULT);
	}

	public Response<PersonalExpensesQuery.Data> parse(ByteString byteString) throws IOException {
		return this.parse(byteString, ScalarTypeAdapters.DEFAULT);
	}

	public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
		// Passes autoPersistQueries false and withQueryDocument true, so by default the body
		// carries the full query text.
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
	}

	public ByteString composeRequestBody() {
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
	}

	public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
	}

	public String operationId() {
		return OPERATION_ID;
	}

	public PersonalExpensesQuery.Data wrapData(PersonalExpensesQuery.Data data) {
		return data;
	}

	/**
	 * Holds the query's variable values; they are final, so valueMap and the marshaller always
	 * describe the same values.
	 */
	public static final class Variables extends Operation.Variables {
		/**
		 * A LinkedHashMap keeps insertion order: token, page and pageSize first, then any defined
		 * filters in declaration order. It is transient and is rebuilt only by the constructor.
		 */
		private final transient Map<String, Object> valueMap = new LinkedHashMap();
		private final String token;
		private final int page;
		private final int pageSize;
		private final Input<Integer> category;
		private final Input<Integer> dateStart;
		private final Input<Integer> dateEnd;
		private final Input<Integer> personalCarId;

		Variables(String token, int page, int pageSize, Input<Integer> category, Input<Integer> dateStart, Input<Integer> dateEnd, Input<Integer> personalCarId) {
			this.token = token;
			this.page = page;
			this.pageSize = pageSize;
			this.category = category;
			this.dateStart = dateStart;
			this.dateEnd = dateEnd;
			this.personalCarId = personalCarId;
			this.valueMap.put("token", token);
			this.valueMap.put("page", page);
			this.valueMap.put("pageSize", pageSize);
			// An absent filter gets no key at all. A defined Input whose value is null still gets
			// its key, mapped to null, so "not sent" and "sent as null" stay distinct.
			if (category.defined) {
				this.valueMap.put("category", category.value);
			}

			if (dateStart.defined) {
				this.valueMap.put("dateStart", dateStart.value);
			}

			if (dateEnd.defined) {
				this.valueMap.put("dateEnd", dateEnd.value);
			}

			if (personalCarId.defined) {
				this.valueMap.put("personalCarId", personalCarId.value);
			}

		}

		public String token() {
			return this.token;
		}

		public int page() {
			return this.page;
		}

		public int pageSize() {
			return this.pageSize;
		}

		public Input<Integer> category() {
			return this.category;
		}

		public Input<Integer> dateStart() {
			return this.dateStart;
		}

		public Input<Integer> dateEnd() {
			return this.dateEnd;
		}

		public Input<Integer> personalCarId() {
			return this.personalCarId;
		}

		/**
		 * Returns a read-only view, so callers cannot add or drop variables behind the
		 * marshaller's back.
		 */
		public Map<String, Object> valueMap() {
			return Collections.unmodifiableMap(this.valueMap);
		}

		/**
		 * Writes the same keys in the same order as valueMap. The optional filters follow the same
		 * defined check, so the serialized variables and valueMap always agree.
		 */
		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				public void marshal(InputFieldWriter writer) throws IOException {
					writer.writeString("token", PersonalExpensesQuery.Variables.this.token);
					writer.writeInt("page", PersonalExpensesQuery.Variables.this.page);
					writer.writeInt("pageSize", PersonalExpensesQuery.Variables.this.pageSize);
					if (PersonalExpensesQuery.Variables.this.category.defined) {
						// The cast hands writeInt the boxed value as is; a defined Input holding
						// null passes null through here.
						writer.writeInt("category", (Integer)PersonalExpensesQuery.Variables.this.category.value);
					}

					if (PersonalExpensesQuery.Variables.this.dateStart.defined) {
						writer.writeInt("dateStart", (Integer)PersonalExpensesQuery.Variables.this.dateStart.value);
					}

					if (PersonalExpensesQuery.Variables.this.dateEnd.defined) {
						writer.writeInt("dateEnd", (Integer)PersonalExpensesQuery.Variables.this.dateEnd.value);
					}

					if (PersonalExpensesQuery.Variables.this.personalCarId.defined) {
						writer.writeInt("personalCarId", (Integer)PersonalExpensesQuery.Variables.this.personalCarId.value);
					}

				}
			};
		}
	}

	public static class Data implements Operation.Data {
		/**
		 * The one root field, personalExpenses, is read as a list. Each argument maps to a
		 * variable reference. The key personal_car_id refers to the variable personalCarId,
		 * because the field argument and the query variable are named differently. The true flag
		 * marks the list as optional.
		 */
		static final ResponseField[] $responseFields = new ResponseField[]{
				ResponseField.forList("personalExpenses", "personalExpenses", (new UnmodifiableMapBuilder(7))
						.put("token", (new UnmodifiableMapBuilder(2))
								.put("kind", "Variable")
								.put("variableName", "token").build())
						.put("page", (new UnmodifiableMapBuilder(2))
								.put("kind", "Variable")
								.put("variableName", "page").build())
						.put("pageSize", (new UnmodifiableMapBuilder(2))
								.put("kind", "Variable")
								.put("variableName", "pageSize").build())
						.put("category", (new UnmodifiableMapBuilder(2))
								.put("kind", "Variable")
								.put("variableName", "category").build())
						.put("dateStart", (new UnmodifiableMapBuilder(2))
								.put("kind", "Variable")
								.put("variableName", "dateStart").build())
						.put("dateEnd", (new UnmodifiableMapBuilder(2))
								.put("kind", "Variable")
								.put("variableName", "dateEnd").build())
						.put("personal_car_id", (new UnmodifiableMapBuilder(2))
								.put("kind", "Variable")
								.put("variableName", "personalCarId").build())
						.build(),
						true,
						Collections.emptyList())};

		/**
		 * May be null, because the field is optional and the constructor does not check it;
		 * equals, hashCode and toString all allow for that.
		 */
		final List<PersonalExpensesQuery.PersonalExpense> personalExpenses;
		/**
		 * These three fields cache toString and hashCode. They are volatile so a value computed on
		 * one thread is seen by others. At worst two threads both compute the same result.
		 */
		private transient volatile String $toString;
		private transient volatile int $hashCode;
		private transient volatile boolean $hashCodeMemoized;

		public Data(List<PersonalExpensesQuery.PersonalExpense> personalExpenses) {
			this.personalExpenses = personalExpenses;
		}

		public List<PersonalExpensesQuery.PersonalExpense> personalExpenses() {
			return this.personalExpenses;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				public void marshal(ResponseWriter writer) {
					// Each element is written as a nested object through its own marshaller. The
					// cast assumes the list holds only PersonalExpense items.
					writer.writeList(Data.$responseFields[0], PersonalExpensesQuery.Data.this.personalExpenses, new ResponseWriter.ListWriter() {
						public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
							Iterator iterator = items.iterator();

							while(iterator.hasNext()) {
								PersonalExpensesQuery.PersonalExpense $item = (PersonalExpensesQuery.PersonalExpense)iterator.next();
								listItemWriter.writeObject($item.marshaller());
							}

						}
					});
				}
			};
		}

		public String toString() {
			if (this.$toString == null) {
				// Built on first call and reused afterwards; it reflects the list's contents as
				// they were at that moment.
				this.$toString = "Data{personalExpenses=" + this.personalExpenses + "}";
			}

			return this.$toString;
		}

		public boolean equals(Object o) {
			if (o == this) {
				return true;
			} else if (o instanceof PersonalExpensesQuery.Data) {
				PersonalExpensesQuery.Data that = (PersonalExpensesQuery.Data)o;
				// Null-aware: two Data objects with null lists are equal, and a null list never
				// equals a non-null one.
				return this.personalExpenses == null ? that.personalExpenses == null : this.personalExpenses.equals(that.personalExpenses);
			} else {
				return false;
			}
		}

		public int hashCode() {
			if (!this.$hashCodeMemoized) {
				// With a null list the result is 1000003 ^ 0, so 1000003. Otherwise it is 1000003
				// XOR the list's own hash.
				this.$hashCode = 1000003 ^ (this.personalExpenses == null ? 0 : this.personalExpenses.hashCode());
				this.$hashCodeMemoized = true;
			}

			return this.$hashCode;
		}

		public static final class Mapper implements ResponseFieldMapper<PersonalExpensesQuery.Data> {
			/**
			 * One item mapper is created per Data.Mapper and reused for every list element.
			 */
			final PersonalExpensesQuery.PersonalExpense.Mapper personalExpenseFieldMapper = new PersonalExpensesQuery.PersonalExpense.Mapper();

			public PersonalExpensesQuery.Data map(ResponseReader reader) {
				// Each list element is read as a nested object, and reading is delegated to the
				// shared PersonalExpense mapper. If the response has a null list, personalExpenses
				// stays null.
				List<PersonalExpensesQuery.PersonalExpense> personalExpenses = reader.readList(Data.$responseFields[0], new ResponseReader.ListReader<PersonalExpensesQuery.PersonalExpense>() {
					public PersonalExpensesQuery.PersonalExpense read(ResponseReader.ListItemReader listItemReader) {
						return listItemReader.readObject(new ResponseReader.ObjectReader<PersonalExpensesQuery.PersonalExpense>() {
							public PersonalExpensesQuery.PersonalExpense read(ResponseReader reader) {
								return Mapper.this.personalExpenseFieldMapper.map(reader);
							}
						});
					}
				});
				return new Data(personalExpenses);
			}
		}
	}

	/**
	 * Fluent builder. page and pageSize default to 0 if never set. The four filters start as
	 * absent Inputs, so any filter the caller never touches is left out of the request.
	 */
	public static final class Builder {
		private String token;
		private int page;
		private int pageSize;
		private Input<Integer> category;
		private Input<Integer> dateStart;
		private Input<Integer> dateEnd;
		private Input<Integer> personalCarId;

		Builder() {
			this.category = Input.absent();
			this.dateStart = Input.absent();
			this.dateEnd = Input.absent();
			this.personalCarId = Input.absent();
		}

		public Builder token(String token) {
			this.token = token;
			return this;
		}

		public Builder page(int page) {
			this.page = page;
			return this;
		}

		public Builder pageSize(int pageSize) {
			this.pageSize = pageSize;
			return this;
		}

		/**
		 * The plain setters wrap a possibly null Integer with Input.fromNullable. The ...Input
		 * variants below take a prepared Input, such as Input.absent(), to undo an earlier setter.
		 */
		public Builder category(Integer category) {
			this.category = Input.fromNullable(category);
			return this;
		}

		public Builder dateStart(Integer dateStart) {
			this.dateStart = Input.fromNullable(dateStart);
			return this;
		}

		public Builder dateEnd(Integer dateEnd) {
			this.dateEnd = Input.fromNullable(dateEnd);
			return this;
		}

		public Builder personalCarId(Integer personalCarId) {
			this.personalCarId = Input.fromNullable(personalCarId);
			return this;
		}

		public Builder categoryInput(Input<Integer> category) {
			// Rejects a null Input here so that the constructor's own null check can't fail later
			// for the same value.
			this.category = Utils.checkNotNull(category, "category == null");
			return this;
		}

		public Builder dateStartInput(Input<Integer> dateStart) {
			this.dateStart = Utils.checkNotNull(dateStart, "dateStart == null");
			return this;
		}

		public Builder dateEndInput(Input<Integer> dateEnd) {
			this.dateEnd = Utils.checkNotNull(dateEnd, "dateEnd == null");
			return this;
		}

		public Builder personalCarIdInput(Input<Integer> personalCarId) {
			this.personalCarId = Utils.checkNotNull(personalCarId, "personalCarId == null");
			return this;
		}

		public PersonalExpensesQuery build() {
			// Only token is checked, because it is the only required reference value. The filters
			// already hold non-null Inputs from the constructor or the ...Input setters.
			Utils.checkNotNull(this.token, "token == null");
			return new PersonalExpensesQuery(this.token, this.page, this.pageSize, this.category, this.dateStart, this.dateEnd, this.personalCarId);
		}
	}

	public static class PersonalExpense {
		/**
		 * Index 0, the non-optional __typename string, is the entry used by both the mapper and
		 * the marshaller.
		 */
		static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
		final String __typename;
		private final PersonalExpensesQuery.PersonalExpense.Fragments fragments;
		private transient volatile String $toString;
		private transient volatile int $hashCode;
		private transient volatile boolean $hashCodeMemoized;

		public PersonalExpense(String __typename, PersonalExpensesQuery.PersonalExpense.Fragments fragments) {
			// Both are required. A response item without __typename, or a Fragments value that was
			// never built, fails here instead of producing a partly filled expense.
			this.__typename = Utils.checkNotNull(__typename, "__typename == null");
			this.fragments = Utils.checkNotNull(fragments, "fragments == null");
		}

		public String __typename() {
			return this.__typename;
		}

		public PersonalExpensesQuery.PersonalExpense.Fragments fragments() {
			return this.fragments;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				public void marshal(ResponseWriter writer) {
					// Writes __typename first and then the fragment's fields into the same writer,
					// matching the order in which the mapper reads them.
					writer.writeString(PersonalExpensesQuery.PersonalExpense.$responseFields[0], PersonalExpensesQuery.PersonalExpense.this.__typename);
					PersonalExpensesQuery.PersonalExpense.this.fragments.marshaller().marshal(writer);
				}
			};
		}

		public String toString() {
			if (this.$toString == null) {
				this.$toString = "PersonalExpense{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
			}

			return this.$toString;
		}

		public boolean equals(Object o) {
			if (o == this) {
				return true;
			} else if (o instanceof PersonalExpensesQuery.PersonalExpense) {
				PersonalExpensesQuery.PersonalExpense that = (PersonalExpensesQuery.PersonalExpense)o;
				return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
			} else {
				return false;
			}
		}

		public int hashCode() {
			if (!this.$hashCodeMemoized) {
				// Combines the two hashes in the same order that equals compares them. For
				// example, with typename hash h and fragments hash f, the result is (h ^ 1000003)
				// * 1000003 ^ f.
				this.$hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
				this.$hashCodeMemoized = true;
			}

			return this.$hashCode;
		}

		/**
		 * Holds the fragment spread on an expense. personalExpenseFragment is null when the object
		 * did not match the fragment's type condition.
		 */
		public static class Fragments {
			final PersonalExpenseFragment personalExpenseFragment;
			private transient volatile String $toString;
			private transient volatile int $hashCode;
			private transient volatile boolean $hashCodeMemoized;

			public Fragments(PersonalExpenseFragment personalExpenseFragment) {
				this.personalExpenseFragment = personalExpenseFragment;
			}

			public PersonalExpenseFragment personalExpenseFragment() {
				return this.personalExpenseFragment;
			}

			public ResponseFieldMarshaller marshaller() {
				return new ResponseFieldMarshaller() {
					public void marshal(ResponseWriter writer) {
						// A null fragment writes nothing, so the output then holds only
						// __typename.
						if (PersonalExpensesQuery.PersonalExpense.Fragments.this.personalExpenseFragment != null) {
							writer.writeFragment(PersonalExpensesQuery.PersonalExpense.Fragments.this.personalExpenseFragment.marshaller());
						}

					}
				};
			}

			public String toString() {
				if (this.$toString == null) {
					this.$toString = "Fragments{personalExpenseFragment=" + this.personalExpenseFragment + "}";
				}

				return this.$toString;
			}

			public boolean equals(Object o) {
				if (o == this) {
					return true;
				} else if (o instanceof PersonalExpensesQuery.PersonalExpense.Fragments) {
					PersonalExpensesQuery.PersonalExpense.Fragments that = (PersonalExpensesQuery.PersonalExpense.Fragments)o;
					// Same null-aware comparison as Data.equals, applied to the fragment.
					return this.personalExpenseFragment == null ? that.personalExpenseFragment == null : this.personalExpenseFragment.equals(that.personalExpenseFragment);
				} else {
					return false;
				}
			}

			public int hashCode() {
				if (!this.$hashCodeMemoized) {
					this.$hashCode = 1000003 ^ (this.personalExpenseFragment == null ? 0 : this.personalExpenseFragment.hashCode());
					this.$hashCodeMemoized = true;
				}

				return this.$hashCode;
			}

			public static final class Mapper implements ResponseFieldMapper<PersonalExpensesQuery.PersonalExpense.Fragments> {
				/**
				 * Uses the type condition PersonalExpense, so the fragment reader applies only to
				 * objects of that type.
				 */
				static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[]{"PersonalExpense"})))};
				final PersonalExpenseFragment.Mapper personalExpenseFragmentFieldMapper = new PersonalExpenseFragment.Mapper();

				public PersonalExpensesQuery.PersonalExpense.Fragments map(ResponseReader reader) {
					// Reads from the same reader as the enclosing object, because fragment fields
					// sit beside __typename and not in a nested object.
					PersonalExpenseFragment personalExpenseFragment = reader.readFragment(Mapper.$responseFields[0], new ResponseReader.ObjectReader<PersonalExpenseFragment>() {
						public PersonalExpenseFragment read(ResponseReader reader) {
							return Mapper.this.personalExpenseFragmentFieldMapper.map(reader);
						}
					});
					return new PersonalExpensesQuery.PersonalExpense.Fragments(personalExpenseFragment);
				}
			}
		}

		public static final class Mapper implements ResponseFieldMapper<PersonalExpensesQuery.PersonalExpense> {
			final PersonalExpensesQuery.PersonalExpense.Fragments.Mapper fragmentsFieldMapper = new PersonalExpensesQuery.PersonalExpense.Fragments.Mapper();

			public PersonalExpensesQuery.PersonalExpense map(ResponseReader reader) {
				// __typename is read before the fragments, matching the order the marshaller
				// writes them.
				String __typename = reader.readString(PersonalExpense.$responseFields[0]);
				PersonalExpensesQuery.PersonalExpense.Fragments fragments = this.fragmentsFieldMapper.map(reader);
				return new PersonalExpensesQuery.PersonalExpense(__typename, fragments);
			}
		}
	}
}
