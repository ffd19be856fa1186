package YahooWeather;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Toast;

import com.fenviro.crystalclock.lock.theme.ScannerScreen;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Process-wide singleton. The context is set by start_Location_Finding and must be set before
 * getCityName is called.
 */
public class LocationFinder {
	public static LocationFinder INSTANCE = new LocationFinder();
	ScannerScreen context;
	private LocationManager locationManager;
	private String provider;
	Location location;
	String nameOfCity;

	public static LocationFinder getInstance() {
		return INSTANCE;
	}

	public void start_Location_Finding(ScannerScreen context) {
		this.context = context;

		// Get the location manager
		LocationManager locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
		// Define the criteria how to select the location provider -> use
		// default
		Criteria criteria = new Criteria();
		provider = locationManager.getBestProvider(criteria, true);

		if (provider != null && !provider.equals("")) {

			location = locationManager.getLastKnownLocation(provider);

			if (location != null) {

				getCityName(location.getLatitude(), location.getLongitude());
				// The city name is looked up from coordinates cut to a few characters, not from
				// the raw fix. The call just above does a geocoder lookup whose result is dropped.
				nameOfCity = getCityName(scaledNoTo2Decimal(location.getLatitude()),
						scaledNoTo2Decimal(location.getLongitude()));
			}

		} else {
			Toast.makeText(this.context, "No Provider Found", Toast.LENGTH_SHORT).show();
		}

	}

	public double scaledNoTo2Decimal(double value) {
		// This keeps up to the first five characters of the decimal text, so the precision depends
		// on the integer part. 51.5074 gives 51.50, while -0.1278 gives -0.12.
		String rounded_value = Double.toString(value);
		rounded_value = rounded_value.substring(0, Math.min(5, rounded_value.length()));
		return Double.parseDouble(rounded_value);
	}

	public String getCityName(double latitude, double longitude) {
		String cityName = null;
		String countryName = null;
		Geocoder gcd = new Geocoder(this.context, Locale.getDefault());
		List<Address> addresses = null;
		try {
			// Asks for up to five results, but only the first one is read.
			addresses = gcd.getFromLocation(latitude, longitude, 5);
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (addresses != null && addresses.size() > 0) {

			cityName = addresses.get(0).getLocality();
			countryName = addresses.get(0).getCountryName();

		}

		// If the lookup fails or finds nothing, the result is null.
		return addresses != null && addresses.size() > 0 ? cityName + " " + countryName : null;
	}

	public String getNameOfCurruntCity() {

		return nameOfCity;
	}

}
