#!/usr/bin/env bash
# Android part of the Maven build (no Android SDK here): expands the AAR libraries onto the class
# paths, compiles the resources with Debian's aapt (v1) into the .ap_ that Robolectric loads, writes
# the libraries' R classes, and keeps the app's ids those of the shipped R.java.
# Arguments: basedir, build dir, framework-res.apk, artifactId, app package.
set -euo pipefail
base=$1 out=$2 framework=$3 name=$4 pkg=$5
aar=$out/aar gen=$out/generated-sources/aapt

# 1. AARs: unpack each (when its scope's list changed) and put its jars' classes on that scope's class path.
for scope in main test; do
  list=$(cat "$aar/$scope.list" 2>/dev/null || true)
  [ "$list" = "$(cat "$aar/$scope.unpacked" 2>/dev/null || true)" ] && continue
  classes=$out/classes; [ $scope = test ] && classes=$out/test-classes
  rm -rf "${aar:?}/$scope" "$classes"; mkdir -p "$aar/$scope" "$classes"
  IFS=: read -ra files <<< "$list"
  for f in "${files[@]}"; do
    [ -n "$f" ] || continue
    d=$aar/$scope/$(basename "$(dirname "$(dirname "$(dirname "$f")")")").$(basename "$f" .aar)
    mkdir -p "$d"; (cd "$d" && jar xf "$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$classes" && jar xf "$j"); done
    # aapt v1 knows neither the <id name=""/> shorthand nor API 31's android:lStar.
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"\s*\/>/d' {} +
    fi
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
  printf '%s' "$list" > "$aar/$scope.unpacked"
done

# 2. public.xml from the shipped R.java, so that aapt gives each resource the id the code holds.
mkdir -p "$out/aapt-public/values"
awk -v q='"' '
  /static final class [a-z]+ *\{/ { match($0, /class [a-z]+/); type = substr($0, RSTART + 6, RLENGTH - 6) }
  /int [A-Za-z0-9_]+ = 0x[0-9a-f]+;/ {
    match($0, /int [A-Za-z0-9_]+ = 0x[0-9a-f]+/); split(substr($0, RSTART + 4, RLENGTH - 4), f, " = ")
    n = f[1]; if (type == "style") gsub(/_/, ".", n)
    print "  <public type=" q type q " name=" q n q " id=" q f[2] q " />"
  }
  BEGIN { print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>" } END { print "</resources>" }
' "$base/src/main/java/${pkg//.//}/R.java" > "$out/aapt-public/values/public.xml"

# 3. The manifest Robolectric reads: the app's, plus the ComponentActivity that compose tests host.
mkdir -p "$out/robolectric"
sed 's#</application>#    <activity android:name="androidx.activity.ComponentActivity" android:exported="true"/>\n    </application>#' \
  "$base/src/main/AndroidManifest.xml" > "$out/robolectric/AndroidManifest.xml"

# 4. aapt: the app's res first (first wins), then each library's; one R class per library package.
res=(-S "$out/aapt-public" -S "$base/src/main/res") pkgs=""
for d in "$aar"/main/* "$aar"/test/*; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$out/robolectric/AndroidManifest.xml" "${res[@]}" \
  -I "$framework" -F "$out/$name.ap_" -J "$gen" --extra-packages "${pkgs#:}"

# 5. The app's own R stays the shipped one: check that aapt agrees with it, then drop aapt's copy.
field() { grep -oE 'int [A-Za-z0-9_]+ ?= ?0x[0-9a-f]+' "$1" | tr -d ' ' | sed 's/^int//' | sort; }
if ! diff <(field "$base/src/main/java/${pkg//.//}/R.java") <(field "$gen/${pkg//.//}/R.java" | grep -Fxf <(field "$base/src/main/java/${pkg//.//}/R.java")); then
  echo "aapt ids differ from the shipped R.java" >&2; exit 1
fi
rm "$gen/${pkg//.//}/R.java"

# 6. Put android:lStar (0x01010647 on API 31+) back into ColorStateListItem, as a newer aapt would have.
find "$gen" -name R.java -exec perl -0pi -e '
  s/(int\[\] ColorStateListItem\s*=\s*\{\s*0x[0-9a-f]+,\s*0x[0-9a-f]+,)/$1 0x01010647,/;
  s/(int ColorStateListItem_alpha\s*=\s*)2;/${1}3;/; s/(int ColorStateListItem_lStar\s*=\s*)3;/${1}4;/;
  s/(int ColorStateListItem_alpha\s*=\s*3;)/$1\n    public static final int ColorStateListItem_android_lStar=2;/' {} +
