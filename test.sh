set -e
d=$(mktemp -d)
mkdir -p $d/gradle/child
touch $d/gradle/settings.gradle.kts
out=$(mvn -q compile exec:java -Dexec.args="$d/a.yaml $d/b.yaml $d/gradle/a.yaml $d/gradle/child/a.yaml")
test $(echo "$out" | grep -c /) = 1
echo "$out" | grep -q "$d \[.*Amper /"
echo "2 passed, 0 failed"
