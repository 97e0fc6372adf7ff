#!/usr/bin/env bash
# Run by Maven at initialize (pom.xml): unpacks the AARs that maven-dependency-plugin copied into
# target/aar, links the app's and the AARs' resources with aapt, compiles the libraries' R classes
# and tells Robolectric where the manifest and the resources are.
set -euo pipefail
t=target
# The dagger pass must run again after every change (BUILD.md).
rm -rf $t/maven-status/maven-compiler-plugin/compile/dagger $t/gen
mkdir -p $t/aapt $t/classes $t/test-classes/com/android/tools $t/tmp $t/gen

res=(-S src/main/res)
packages=()
for scope in main test; do
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  for aar in $t/aar/$scope/*.aar; do
    d=${aar%.aar}
    rm -rf "$d" && unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $out
    done
    [ $scope = main ] || continue
    if [ -d "$d/res" ]; then
      # aapt 1 reads neither <id name=".."/> nor the API 31 attribute android:lStar.
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's|<id name="([^"]*)" */>|<item name="\1" type="id"/>|g' \
        -e 's|<attr name="android:lStar" */>|<attr name="android_lStar" format="float"/>|g' {} +
      res+=(-S "$d/res")
    fi
    if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done

# aapt (framework API 29) rejects the manifest's newer attributes; it links a copy without them.
sed -E 's/ android:dataExtractionRules="[^"]*"//' src/main/AndroidManifest.xml > $t/aapt/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --no-version-vectors -M $t/aapt/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/gen \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $t/resources.ap_

# The committed R.java stays the app's R: its ids must be the ones aapt gave (res/values/public.xml).
app=$t/gen/com/garroto/illuminometer/R.java
sed -n 's/.* int \([A-Za-z_0-9]*\) = \([0-9]*\);/\1 \2/p' src/main/java/com/garroto/illuminometer/R.java |
  while read -r name id; do
    grep -q "int $name=$(printf '0x%x' "$id");" $app || { echo "R.$name is not $id in aapt's R" >&2; exit 1; }
  done
rm $app
javac -nowarn -d $t/classes $(find $t/gen -name R.java)

cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.garroto.illuminometer
PROPS
