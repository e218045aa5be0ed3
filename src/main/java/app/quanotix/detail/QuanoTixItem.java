/*
 * Holds one provider or pharmacy search result as data-binding observables for the detail screens.
 * The companion's fromPharmacy and fromProvider each create a fresh item, copy and format fields
 * from the API object, choose a current location and keep the API object in source; the static
 * methods on the class only forward to them. Phone text in both paths follows the same rule as
 * PhoneFormatter. hasSharedPhone reads locations and location together, so its answer depends on
 * both having been filled, by a factory or by setLocations plus location.set.
 */
package app.quanotix.detail;

import android.content.Context;
import android.content.res.Resources;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import com.zenrador.fismobile.api.ApiEducation;
import com.zenrador.fismobile.api.ApiInsurance;
import com.zenrador.fismobile.api.ApiLocation;
import com.zenrador.fismobile.api.ApiLocationPhoneNumber;
import com.zenrador.fismobile.api.ApiParticipantInsurance;
import com.zenrador.fismobile.api.ApiPharmacy;
import com.zenrador.fismobile.api.ApiProvider;
import com.zenrador.fismobile.api.ApiSpeciality;
import com.zenrador.fismobile.api.ProviderGender;
import com.zenrador.fismobile.model.quanotix.Education;
import com.zenrador.fismobile.model.quanotix.Insurance;
import com.zenrador.fismobile.model.quanotix.Location;
import com.zenrador.fismobile.model.quanotix.LocationPhoneNumber;
import com.zenrador.fismobile.model.quanotix.ParticipantInsurance;
import com.zenrador.fismobile.model.quanotix.ProviderItemKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import m7.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public final class QuanoTixItem {

   public static final Companion COMPANION = new Companion(null);

   /**
    * The ApiPharmacy or ApiProvider the item was built from; each factory sets it as its last
    * step.
    */
   public Object source;
   public final ObservableField<String> name = new ObservableField<>();
   public final ObservableField<List<String>> specialties;
   public final ObservableField<String> specialty = new ObservableField<>();
   public final ObservableField<String> phone = new ObservableField<>();
   public final ObservableField<String> address = new ObservableField<>();
   /**
    * fromProvider stores half the API average here; a pharmacy item keeps 0.0.
    */
   public final ObservableDouble rating = new ObservableDouble(0.0);
   /**
    * The current location: fromProvider picks the nearest one, fromPharmacy the single one it
    * builds.
    */
   public final ObservableField<Location> location;
   /**
    * fromPharmacy turns this off; fromProvider leaves it true.
    */
   public final ObservableBoolean isNetworkVisible = new ObservableBoolean(true);
   public final ObservableBoolean isNetworkHidden = new ObservableBoolean(false);
   public final ObservableField<QuanoTixItem.ItemType> type = new ObservableField(QuanoTixItem.ItemType.PROVIDER);
   public final ObservableField<List<Insurance>> insurances;
   /**
    * The provider insurance whose uuid equals the participant's, or null when none matches or no
    * participant insurance was given.
    */
   public final ObservableField<Insurance> insurance;
   public final ObservableField<List<Education>> educations;
   public final ObservableField<Integer> age;
   public final ObservableBoolean showInsuranceWarning;
   /**
    * Holds 0.0 when the source has no distance.
    */
   public final ObservableDouble distanceValue;
   public final ObservableDouble latitude;
   public final ObservableDouble longitude;
   public final ObservableField<ProviderGender> gender;
   public final ObservableField<String> languagesText;
   public final ObservableField<List<String>> languages;
   public final ObservableField<String> description;
   /**
    * Set true only by fromProvider.
    */
   public final ObservableBoolean isProvider;
   public final ObservableBoolean isInsuranceAccepted;
   public final ObservableField<String> specialtiesText;
   public final ObservableField<String> phoneNumbersText;
   public final ObservableField<String> notes;
   public Double distance;
   /**
    * All locations of the item, read by hasSharedPhone together with location.
    */
   public List<Location> locations;

   public QuanoTixItem() {
      // specialties and locations start as empty lists; most other fields start null, 0.0 or
      // false.
      this.specialties = new ObservableField(EmptyList.INSTANCE);
      this.location = new ObservableField();
      this.insurances = new ObservableField();
      this.insurance = new ObservableField();
      this.educations = new ObservableField();
      this.age = new ObservableField();
      this.showInsuranceWarning = new ObservableBoolean(false);
      this.distanceValue = new ObservableDouble();
      this.latitude = new ObservableDouble();
      this.longitude = new ObservableDouble();
      this.gender = new ObservableField();
      this.languagesText = new ObservableField();
      this.languages = new ObservableField();
      this.description = new ObservableField();
      this.isProvider = new ObservableBoolean();
      this.isInsuranceAccepted = new ObservableBoolean();
      this.specialtiesText = new ObservableField();
      this.phoneNumbersText = new ObservableField();
      this.locations = EmptyList.INSTANCE;
      this.notes = new ObservableField();
   }

   /**
    * Returns true when some location in locations has a phone string that the current location
    * lacks, and false when locations holds nothing besides the current location. Example: location
    * A has phones 1 and 2, B has 2; with A current, every phone is one of A's, so false; with B
    * current, phone 1 is left, so true.
    */
   public final boolean hasSharedPhone() {
      Collection allLocations = this.locations;
      Location current = this.location.get();
      // minus removes only the first element equal to the current location; with no current
      // location the whole list is tested, so an empty list gives false.
      boolean empty = (current != null ? CollectionsKt.minus(allLocations, current) : allLocations).isEmpty();
      if (empty) {
         return false;
      } else {
         List locationList = this.locations;
         ArrayList phoneLists = new ArrayList();
         Iterator locationIterator = locationList.iterator();

         while(locationIterator.hasNext()) {
            // A null phone list is skipped; null phones inside a list are kept.
            List phoneNumbers = ((Location)locationIterator.next()).getPhoneNumbers();
            List phones;
            if (phoneNumbers != null) {
               phones = new ArrayList(CollectionsKt.collectionSizeOrDefault(phoneNumbers, 10));
               Iterator numberIterator = phoneNumbers.iterator();

               while(numberIterator.hasNext()) {
                  LocationPhoneNumber number = (LocationPhoneNumber)numberIterator.next();
                  phones.add(number.getPhone());
               }
            } else {
               phones = null;
            }

            if (phones != null) {
               phoneLists.add(phones);
            }
         }

         // Phones of every location, the current one included, with duplicates dropped.
         List allPhones = CollectionsKt.distinct(CollectionsKt.flatten(phoneLists));
         List currentNumbers;
         Location currentLocation = this.location.get();
         if (currentLocation != null) {
            currentNumbers = currentLocation.getPhoneNumbers();
         } else {
            currentNumbers = null;
         }

         // A missing current location or phone list counts as no phones, so any phone at another
         // location makes the result true.
         if (currentNumbers == null) {
            currentNumbers = EmptyList.INSTANCE;
         }

         ArrayList currentPhones = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentNumbers, 10));
         Iterator currentIterator = currentNumbers.iterator();

         while(currentIterator.hasNext()) {
            currentPhones.add(((LocationPhoneNumber)currentIterator.next()).getPhone());
         }

         // minus with a list removes every occurrence of each current phone, so only phones absent
         // from the current location remain.
         return !CollectionsKt.minus(allPhones, currentPhones).isEmpty();
      }
   }

   /**
    * Stores the given list itself; location is left unchanged.
    */
   public final void setLocations(List<Location> locations) {
      this.locations = locations;
   }

   /** Same as COMPANION.fromPharmacy, for callers that call it on the class. */
   public static QuanoTixItem fromPharmacy(Context context, ApiPharmacy pharmacy) {
      return COMPANION.fromPharmacy(context, pharmacy);
   }

   /** Same as COMPANION.fromProvider, for callers that call it on the class. */
   public static QuanoTixItem fromProvider(ApiProvider provider, String search, ApiParticipantInsurance participantInsurance) {
      return COMPANION.fromProvider(provider, search, participantInsurance);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      /**
       * Builds a pharmacy item; pharmacy must be non-null, and context must be non-null too, since
       * its resources are read.
       */
      public final QuanoTixItem fromPharmacy(Context context, ApiPharmacy pharmacy) {
         Intrinsics.checkNotNullParameter(pharmacy, "pharmacy");
         QuanoTixItem item = new QuanoTixItem();
         item.name.set(pharmacy.getName());
         Resources resources = context.getResources();
         Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
         // The formatted address is kept in a local because the Location built below reuses it.
         String address = AppUtils.formatAddress(resources, pharmacy.getAddress1(), pharmacy.getAddress2(), pharmacy.getCity(), pharmacy.getState(), pharmacy.getZipCode());
         item.address.set(address);
         ObservableField<String> phone = item.phone;
         String providerPhone = pharmacy.getPhone();
         // A blank or missing phone becomes empty text; lengths other than ten are shown
         // unchanged.
         if (providerPhone != null && !StringsKt.isBlank(providerPhone)) {
            // Ten-digit numbers are shown as (XXX) XXX-XXXX
            if (providerPhone.length() == 10) {
               String areaCode = providerPhone.substring(0, 3);
               Intrinsics.checkNotNullExpressionValue(areaCode, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
               String exchange = providerPhone.substring(3, 6);
               Intrinsics.checkNotNullExpressionValue(exchange, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
               String lineNumber = providerPhone.substring(6);
               Intrinsics.checkNotNullExpressionValue(lineNumber, "(this as java.lang.String).substring(startIndex)");
               providerPhone = "(" + areaCode + ") " + exchange + "-" + lineNumber;
            }
         } else {
            providerPhone = "";
         }

         phone.set(providerPhone);
         // The local distanceValue is then reassigned to latitude and longitude, so each set
         // writes the field fetched just before it; a missing value becomes 0.0.
         ObservableDouble distanceValue = item.distanceValue;
         Double distance = pharmacy.getDistance();
         double value;
         if (distance != null) {
            value = distance;
         } else {
            value = 0.0;
         }

         distanceValue.set(value);
         distanceValue = item.latitude;
         Double latitude = pharmacy.getLatitude();
         if (latitude != null) {
            value = latitude;
         } else {
            value = 0.0;
         }

         distanceValue.set(value);
         distanceValue = item.longitude;
         Double longitude = pharmacy.getLongitude();
         if (longitude != null) {
            value = longitude;
         } else {
            value = 0.0;
         }

         distanceValue.set(value);
         // specialty carries the pharmacy type.
         item.specialty.set(pharmacy.getType());
         // Only pharmacy items turn the network flag off.
         item.isNetworkVisible.set(false);
         item.type.set(QuanoTixItem.ItemType.PHARMACY);
         String pharmacyPhone = pharmacy.getPhone();
         // The Location gets the raw pharmacy phone, not the formatted text, or an empty string
         // when it is null.
         List phoneNumbers = CollectionsKt.listOf(new LocationPhoneNumber(pharmacyPhone != null ? pharmacyPhone : "", ""));
         String name = pharmacy.getName();
         String locationName = name != null ? name : "";
         Double locationLatitude = pharmacy.getLatitude();
         double latitudeValue = locationLatitude != null ? locationLatitude : 0.0;
         Double locationLongitude = pharmacy.getLongitude();
         double longitudeValue = locationLongitude != null ? locationLongitude : 0.0;
         // Builds the item's single Location from the name, coordinates, formatted address and
         // phone list; every other argument is a fixed empty, null or zero value.
         Location loc = new Location("", locationName, latitudeValue, longitudeValue, address, null, null, 0.0, null, 0.0, null, phoneNumbers, EmptyList.INSTANCE);
         // locations holds the same object as location, so hasSharedPhone returns false for a
         // pharmacy item: removing the current location leaves nothing.
         item.locations = CollectionsKt.listOf(loc);
         item.location.set(loc);
         item.source = pharmacy;
         return item;
      }

      /**
       * Builds a provider item; provider must be non-null, while search and participantInsurance
       * may be null. search decides which specialty name leads, and participantInsurance decides
       * the accepted-insurance fields and the warning.
       */
      public final QuanoTixItem fromProvider(ApiProvider provider, String search, ApiParticipantInsurance participantInsurance) {
         Intrinsics.checkNotNullParameter(provider, "provider");
         QuanoTixItem item = new QuanoTixItem();
         ObservableField<String> name = item.name;
         String firstName = provider.getFirstName();
         if (firstName == null) {
            firstName = "";
         }

         String middleName = provider.getMiddleName();
         if (middleName == null) {
            middleName = "";
         }

         String lastName = provider.getLastName();
         if (lastName == null) {
            lastName = "";
         }

         // Missing name parts become empty strings, then each run of whitespace collapses to one
         // space and the trailing space stays. Example: first A, no middle, last B gives "A  B "
         // and then "A B ".
         String fullName = firstName + " " + middleName + " " + lastName + " ";
         Pattern whitespace = Pattern.compile("\\s+");
         Intrinsics.checkNotNullExpressionValue(whitespace, "Pattern.compile(pattern)");
         Intrinsics.checkNotNullParameter(fullName, "input");
         String normalizedName = whitespace.matcher(fullName).replaceAll(" ");
         Intrinsics.checkNotNullExpressionValue(normalizedName, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
         name.set(normalizedName);
         ObservableField specialties = item.specialties;
         List<ApiSpeciality> specialityList = provider.getSpecialities();
         Iterable specialityItems = specialityList == null ? EmptyList.INSTANCE : specialityList;
         // Display texts of all specialities, skipping null ones; an absent list gives an empty
         // list.
         ArrayList displays = new ArrayList();

         for (ApiSpeciality speciality : (Iterable<ApiSpeciality>) specialityItems) {
            String display = speciality.getDisplay();
            if (display != null) {
               displays.add(display);
            }
         }

         specialties.set(displays);
         Iterable educationItems = provider.getEducations();
         // With no education list the field stays null rather than empty.
         if (educationItems != null) {
            ArrayList<Education> educationList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(educationItems, 10));

            for (ApiEducation education : (Iterable<ApiEducation>) educationItems) {
               educationList.add(ProviderItemKt.buildEducation(education));
            }

            item.educations.set(educationList);
         }

         Number age = provider.getAge();
         // A missing age leaves the field null.
         if (age != null) {
            int ageValue = age.intValue();
            item.age.set(ageValue);
         }

         ObservableField<String> specialty = item.specialty;
         List<ApiSpeciality> firstSpecialities = provider.getSpecialities();
         ApiSpeciality firstSpeciality;
         String providerName;
         // Uses the provider name of the first speciality when there is one.
         if (firstSpecialities != null && (firstSpeciality = CollectionsKt.firstOrNull(firstSpecialities)) != null) {
            providerName = firstSpeciality.getProviderName();
         } else {
            providerName = null;
         }

         // Otherwise falls back to the first speciality whose provider name equals search ignoring
         // case, or else empty text. Example: names null and "Dentist" with search "dentist" give
         // "Dentist".
         if (providerName == null) {
            Iterable searchSpecialities = provider.getSpecialities();
            if (searchSpecialities != null) {
               ApiSpeciality matchedSpeciality = null;

               for (ApiSpeciality candidate : (Iterable<ApiSpeciality>) searchSpecialities) {
                  if (StringsKt.equals(candidate.getProviderName(), search, true)) {
                     matchedSpeciality = candidate;
                     break;
                  }
               }

               if (matchedSpeciality != null) {
                  providerName = matchedSpeciality.getProviderName();
                  if (providerName == null) {
                     providerName = "";
                  }
               } else {
                  providerName = "";
               }
            } else {
               providerName = "";
            }
         }

         specialty.set(providerName);
         List<ApiSpeciality> nameSpecialities = provider.getSpecialities();
         Iterable providerNames;
         Set providerNameSet;
         if (nameSpecialities == null) {
            providerNameSet = null;
            providerNames = null;
         } else {
            ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(nameSpecialities, 10));

            for (ApiSpeciality speciality : nameSpecialities) {
               names.add(speciality.getProviderName());
            }

            // toSet drops repeated names and keeps first-seen order; null names stay in the set.
            providerNameSet = CollectionsKt.toSet(names);
            providerNames = providerNameSet;
         }

         if (providerNames == null) {
            providerNameSet = EmptySet.INSTANCE;
            providerNames = providerNameSet;
         }

         String matchedName = null;

         // Takes the first name equal to search ignoring case; a null search matches only a null
         // name.
         for (Object candidate : providerNames) {
            if (StringsKt.equals((String) candidate, search, true)) {
               matchedName = (String) candidate;
               break;
            }
         }

         // The name matching the search goes first
         if (matchedName != null) {
            // Removes the matched name from the set and inserts it again at index 0; toMutableList
            // returns an ArrayList, which the cast on the next line relies on.
            providerNames = CollectionsKt.toMutableList(SetsKt.minus(providerNameSet, matchedName));
            ((ArrayList) providerNames).add(0, matchedName);
         }

         // At most five names are shown, followed by "...". Example: names A to G with search "c"
         // give "C, A, B, D, E, ...".
         item.specialtiesText.set(CollectionsKt.joinToString(providerNames, ", ", "", "", 5, "...", null));
         Iterable apiLocations = provider.getLocations();
         if (apiLocations != null) {
            // Nearest location; a missing distance counts as farthest
            Iterator locationIterator = apiLocations.iterator();
            Object nearest;
            if (!locationIterator.hasNext()) {
               nearest = null;
            } else {
               // Only a strictly smaller distance replaces the current pick, so ties keep the
               // earlier location, and a lone location is taken without reading its distance.
               // Example: distances null, 3.0, 3.0, 1.5 pick the fourth; all null keep the first.
               nearest = locationIterator.next();
               if (locationIterator.hasNext()) {
                  Double firstDistance = ((ApiLocation) nearest).getDistance();
                  double minDistance = firstDistance == null ? Double.MAX_VALUE : firstDistance.doubleValue();
                  do {
                     Object candidate = locationIterator.next();
                     Double candidateDistance = ((ApiLocation) candidate).getDistance();
                     double distance = candidateDistance == null ? Double.MAX_VALUE : candidateDistance.doubleValue();
                     if (Double.compare(minDistance, distance) > 0) {
                        nearest = candidate;
                        minDistance = distance;
                     }
                  } while (locationIterator.hasNext());
               }
            }

            ApiLocation nearestLocation = (ApiLocation) nearest;
            // With no location at all, phone, address, coordinates and distance keep their
            // defaults.
            if (nearestLocation != null) {
               ObservableField<String> phone = item.phone;
               List<ApiLocationPhoneNumber> phoneNumbers = nearestLocation.getPhoneNumbers();
               ApiLocationPhoneNumber firstNumber;
               String phoneValue;
               // Only the first phone of the nearest location fills phone.
               if (phoneNumbers != null && (firstNumber = CollectionsKt.firstOrNull(phoneNumbers)) != null) {
                  phoneValue = firstNumber.getPhone();
               } else {
                  phoneValue = null;
               }

               if (phoneValue != null && !StringsKt.isBlank(phoneValue)) {
                  if (phoneValue.length() == 10) {
                     String areaCode = phoneValue.substring(0, 3);
                     Intrinsics.checkNotNullExpressionValue(areaCode, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                     String exchange = phoneValue.substring(3, 6);
                     Intrinsics.checkNotNullExpressionValue(exchange, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                     String lineNumber = phoneValue.substring(6);
                     Intrinsics.checkNotNullExpressionValue(lineNumber, "(this as java.lang.String).substring(startIndex)");
                     phoneValue = "(" + areaCode + ") " + exchange + "-" + lineNumber;
                  }
               } else {
                  phoneValue = "";
               }

               phone.set(phoneValue);
               ObservableField<String> phoneNumbersText = item.phoneNumbersText;
               List<ApiLocationPhoneNumber> allNumbers = nearestLocation.getPhoneNumbers();
               // Every phone of the nearest location, each formatted by PhoneFormatter, one per
               // line with no limit; a null list gives empty text.
               phoneNumbersText.set(allNumbers == null ? "" : CollectionsKt.joinToString(allNumbers, "\n", "", "", -1, "...", PhoneFormatter.INSTANCE));
               item.address.set(nearestLocation.getAddress());
               // The coordinate local is reused for longitude; missing values become 0.0.
               ObservableDouble coordinate = item.latitude;
               Double latitude = nearestLocation.getLatitude();
               coordinate.set(latitude == null ? 0.0 : latitude.doubleValue());
               coordinate = item.longitude;
               Double longitude = nearestLocation.getLongitude();
               coordinate.set(longitude == null ? 0.0 : longitude.doubleValue());
               ObservableDouble distanceValue = item.distanceValue;
               Double distance = nearestLocation.getDistance();
               distanceValue.set(distance == null ? 0.0 : distance.doubleValue());
            }
         }

         // Converts every API location, not only the nearest, and stores an empty list when there
         // are none.
         Iterable builtSource = provider.getLocations();
         List builtLocations;
         if (builtSource == null) {
            builtLocations = null;
         } else {
            ArrayList built = new ArrayList(CollectionsKt.collectionSizeOrDefault(builtSource, 10));
            builtLocations = built;

            for (ApiLocation apiLoc : (Iterable<ApiLocation>) builtSource) {
               built.add(ProviderItemKt.buildLocation(apiLoc));
            }
         }

         item.locations = builtLocations == null ? EmptyList.INSTANCE : builtLocations;
         ObservableField<Location> location = item.location;
         // The nearest location is chosen again by the same rule and converted a second time, so
         // location is a separate object from its entry in locations; hasSharedPhone matches the
         // two through Location.equals.
         Iterable nearestSource = provider.getLocations();
         Location nearestBuilt;
         if (nearestSource != null) {
            Iterator locationIterator = nearestSource.iterator();
            Object nearest;
            if (!locationIterator.hasNext()) {
               nearest = null;
            } else {
               nearest = locationIterator.next();
               if (locationIterator.hasNext()) {
                  Double firstDistance = ((ApiLocation) nearest).getDistance();
                  double minDistance = firstDistance == null ? Double.MAX_VALUE : firstDistance.doubleValue();
                  do {
                     Object candidate = locationIterator.next();
                     Double candidateDistance = ((ApiLocation) candidate).getDistance();
                     double distance = candidateDistance == null ? Double.MAX_VALUE : candidateDistance.doubleValue();
                     if (Double.compare(minDistance, distance) > 0) {
                        nearest = candidate;
                        minDistance = distance;
                     }
                  } while (locationIterator.hasNext());
               }
            }

            ApiLocation nearestLocation = (ApiLocation) nearest;
            if (nearestLocation != null) {
               nearestBuilt = ProviderItemKt.buildLocation(nearestLocation);
            } else {
               nearestBuilt = null;
            }
         } else {
            nearestBuilt = null;
         }

         location.set(nearestBuilt);
         // A missing insurance list gives an empty list, never null.
         Iterable insuranceItems = provider.getInsurances();
         if (insuranceItems == null) {
            insuranceItems = EmptyList.INSTANCE;
         }

         ArrayList<Insurance> insuranceList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(insuranceItems, 10));

         for (ApiInsurance apiInsurance : (Iterable<ApiInsurance>) insuranceItems) {
            insuranceList.add(ProviderItemKt.buildInsurance(apiInsurance));
         }

         item.insurances.set(insuranceList);
         // Without participant insurance, isInsuranceAccepted stays false and insurance stays
         // null.
         if (participantInsurance != null) {
            ParticipantInsurance participant = ProviderItemKt.buildParticipantInsurance(participantInsurance);
            Insurance matchedInsurance = null;

            for (Insurance candidate : insuranceList) {
               // areEqual compares the uuids with nulls allowed; the first match wins.
               if (Intrinsics.areEqual(candidate.getUuid(), participant.getUuid())) {
                  matchedInsurance = candidate;
                  break;
               }
            }

            item.isInsuranceAccepted.set(matchedInsurance != null);
            item.insurance.set(matchedInsurance);
         }

         ObservableField<String> languagesText = item.languagesText;
         List<String> languageNames = provider.getLanguages();
         // Each language is upper-cased by UpperCaseTransform and joined with commas; a missing
         // list leaves this text null, while languages below gets an empty list.
         languagesText.set(languageNames != null ? CollectionsKt.joinToString(languageNames, ", ", "", "", -1, "...", UpperCaseTransform.INSTANCE) : null);
         ObservableField languages = item.languages;
         List<String> languageList = provider.getLanguages();
         languages.set(languageList == null ? EmptyList.INSTANCE : languageList);
         ObservableField<ProviderGender> gender = item.gender;
         ProviderGender.Companion genderCompanion = ProviderGender.Companion;
         String genderValue = provider.getGender();
         // A missing gender is passed as empty text.
         gender.set(genderCompanion.getGenderByString(genderValue != null ? genderValue : ""));
         item.isProvider.set(true);
         ObservableDouble rating = item.rating;
         Double ratingsAvg = provider.getRatingsAvg();
         double average;
         if (ratingsAvg != null) {
            average = ratingsAvg;
         } else {
            average = 0.0;
         }

         // Stores half the API average: 9.0 becomes 4.5, and a missing average gives 0.0.
         rating.set(average / 2);
         item.type.set(QuanoTixItem.ItemType.PROVIDER);
         // isInsuranceAccepted can only be true when participantInsurance was given, so the
         // warning is true exactly when participantInsurance is null.
         item.showInsuranceWarning.set(item.isInsuranceAccepted.get() || participantInsurance != null ? false : true);
         item.source = provider;
         return item;
      }
   }

   public static enum ItemType {
      PROCEDURE,
      PROVIDER,
      PHARMACY,
      LOCATION;
   }
}
