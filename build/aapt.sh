#!/usr/bin/env bash
# Build step run by Maven (generate-sources): turns the unpacked AARs into
# class files and resources, runs Debian's aapt over the app's and the
# libraries' resources to make R.java and the resource apk Robolectric loads.
set -euo pipefail
FRAMEWORK_RES="${1:-/usr/share/android-framework-res/framework-res.apk}"
T=target
AARS=$T/aars
RES=$T/aar-res
mkdir -p $AARS $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $RES

# 1. unpack each AAR, then its classes (classes.jar and libs/*.jar) onto the class path
for f in $T/aar-files/*.aar; do
  d=$AARS/$(basename "$f" .aar)
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
done
# library classes (classes.jar and libs/*.jar of each AAR) onto the class path
stamp=$T/aars/.classes-done
if [ ! -f $stamp ]; then
  for d in $AARS/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && { unzip -qo "$j" -x 'META-INF/*' -d $T/classes 2>/dev/null || true; }
    done
  done
  # classes that stubs/ stands in for are compiled from there, not taken from the library
  (cd stubs && find . -name '*.java' | sed 's#^\./##; s#\.java$##') | while read -r c; do
    rm -f "$T/classes/$c.class" "$T/classes/$c"\$*.class
  done
  touch $stamp
fi

# 2. copies of the libraries' resources, rewritten where aapt 1 refuses them
pkgs=""
resargs=()
for d in $AARS/*/; do
  name=$(basename "$d")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
  [ -d "$d/res" ] || continue
  [ -n "$(ls -A "$d/res")" ] || continue
  out=$RES/$name
  if [ ! -d "$out" ]; then
    cp -r "$d/res" "$out"
    find "$out" -path '*values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"\/>/d' \
      -e 's#\(<attr [^>]*name="android:[^"]*"\) format="[^"]*"#\1#g' \
      -e 's#\(<attr\) format="[^"]*" \(name="android:[^"]*"\)#\1 \2#g'
    find "$out" -path '*layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
  fi
  resargs+=(-S "$out")
done
pkgs="${pkgs#:}:com.wevey.selector.dialog"
pkgs=$(tr ':' '\n' <<<"$pkgs" | grep -v '^com.evrilix.smallnail$' | sort -u | paste -sd: -)

# 3. aapt: R.java for the app and every library package, and the resource apk
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" "${assets[@]}" \
  -I "$FRAMEWORK_RES" -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$pkgs"
# the app keeps its own Manifest.java (permission names) in src/main/java
rm -f $T/generated-sources/r/com/evrilix/smallnail/Manifest.java

# 4. Robolectric finds the manifest and resources through this file
cat > $T/test-classes/com/android/tools/test_config.properties <<CFG
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=com.evrilix.smallnail
CFG
